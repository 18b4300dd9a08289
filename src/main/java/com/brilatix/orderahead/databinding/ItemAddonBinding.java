/*
 * Holds one add-on row's check box and price label, found under the ConstraintLayout root of
 * item_addon. inflate builds a row and passes its root to bind, which also wraps a row inflated
 * elsewhere; bind throws naming the first of the two views it cannot find.
 */
package com.brilatix.orderahead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.orderahead.R;

/**
 * Binding for item_addon, one add-on choice: its check box carries the title.
 */
public final class ItemAddonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A CheckBox keeps its own checked state, which a reused row still shows until it is set again.
   */
  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView price;

  public ItemAddonBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox check, @NonNull
      TextView price) {
    this.rootView = rootView;
    this.check = check;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives layout params from it while returning the
    // row's root rather than the parent.
    View root = inflater.inflate(R.layout.item_addon, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddonBinding bind(@NonNull View rootView) {
    // id is read after a break to name the view that was missing.
    int id;
    missingId: {
      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout.
      return new ItemAddonBinding((ConstraintLayout) rootView, check, price);
    }
    // If check and price were both absent, the message names check, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
