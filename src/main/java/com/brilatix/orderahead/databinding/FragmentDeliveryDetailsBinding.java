/*
 * Holds typed references to the address-choice screen's toolbar, add link, list and apply button
 * after fragment_delivery_details is inflated or an existing root is wrapped. Every path ends in
 * bind, which finds the four views by id and throws if any is absent.
 */
package com.brilatix.orderahead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.orderahead.R;

/**
 * Binding for fragment_delivery_details, the list of delivery addresses to choose from.
 */
public final class FragmentDeliveryDetailsBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind casts its argument to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addAddress;

  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  public FragmentDeliveryDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView
      addAddress, @NonNull AppCompatButton applyButton, @NonNull RecyclerView recyclerView, @NonNull
      Toolbar toolbar) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.applyButton = applyButton;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root; the parent, when given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_delivery_details, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryDetailsBinding bind(@NonNull View rootView) {
    // id tracks the view currently being looked up and is read after a break to name it.
    int id;
    missingId: {
      id = R.id.add_address;
      TextView addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      // Resource ids are shared across layouts; this lookup searches only under rootView, so it
      // finds this layout's apply_button.
      id = R.id.apply_button;
      AppCompatButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when none of the four lookups returned null.
      return new FragmentDeliveryDetailsBinding((ConstraintLayout) rootView, addAddress,
          applyButton, recyclerView, toolbar);
    }
    // The id becomes its resource name for the message; the first absent view in check order is
    // the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
