/*
 * Gives the delivery screen typed references to its address line, empty-state views and list,
 * found once instead of on every use. inflate creates the tree from fragment_delivery and passes
 * its root to bind, which also accepts a root inflated elsewhere. bind checks the seven ids in a
 * fixed order and throws on the first one that is absent, so a returned binding always has every
 * field set.
 */
package com.brilatix.orderahead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.orderahead.R;

/**
 * Binding for fragment_delivery: the delivery address line above the vendor list.
 */
public final class FragmentDeliveryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied root to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView changeAddress;

  @NonNull
  public final TextView deliveryAddress;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so those views are shown or hidden as one.
   */
  @NonNull
  public final Group emptyStateGroup;

  @NonNull
  public final TextView emptyStateSubtitle;

  @NonNull
  public final TextView emptyStateTitle;

  /**
   * A RecyclerView shows nothing until an adapter and a layout manager are set on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView whereTitle;

  public FragmentDeliveryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView
      changeAddress, @NonNull TextView deliveryAddress, @NonNull Group emptyStateGroup, @NonNull
      TextView emptyStateSubtitle, @NonNull TextView emptyStateTitle, @NonNull RecyclerView
      recyclerView, @NonNull TextView whereTitle) {
    this.rootView = rootView;
    this.changeAddress = changeAddress;
    this.deliveryAddress = deliveryAddress;
    this.emptyStateGroup = emptyStateGroup;
    this.emptyStateSubtitle = emptyStateSubtitle;
    this.emptyStateTitle = emptyStateTitle;
    this.recyclerView = recyclerView;
    this.whereTitle = whereTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below so that the inflater
    // returns the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_delivery, parent, false);
    // With attachToParent true a null parent fails, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the labeled block knows which view was
    // missing.
    int id;
    missingId: {
      id = R.id.change_address;
      TextView changeAddress = ViewBindings.findChildViewById(rootView, id);
      if (changeAddress == null) {
        break missingId;
      }

      id = R.id.delivery_address;
      TextView deliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress == null) {
        break missingId;
      }

      id = R.id.empty_state_group;
      Group emptyStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateGroup == null) {
        break missingId;
      }

      id = R.id.empty_state_subtitle;
      TextView emptyStateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateSubtitle == null) {
        break missingId;
      }

      id = R.id.empty_state_title;
      TextView emptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.where_title;
      TextView whereTitle = ViewBindings.findChildViewById(rootView, id);
      if (whereTitle == null) {
        break missingId;
      }

      // Built only after all seven lookups succeed.
      return new FragmentDeliveryBinding((ConstraintLayout) rootView, changeAddress,
          deliveryAddress, emptyStateGroup, emptyStateSubtitle, emptyStateTitle, recyclerView,
          whereTitle);
    }
    // Only the first missing id is reported: with empty_state_title and recycler_view both absent,
    // the message names empty_state_title, the earlier check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
