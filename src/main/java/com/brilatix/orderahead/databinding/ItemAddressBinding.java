/*
 * Holds one address row's text, icon and radio button, found under the ConstraintLayout root of
 * item_address. inflate builds a row and passes its root to bind, which also wraps rows inflated
 * elsewhere. bind looks the three views up in order and throws naming the first absent one, so a
 * returned binding has every field set.
 */
package com.brilatix.orderahead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.orderahead.R;

/**
 * Binding for item_address, one delivery address row.
 */
public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView icon;

  /**
   * A RadioButton outside a RadioGroup is not unchecked when another row's button is checked, so
   * keeping a single choice across rows falls to the caller.
   */
  @NonNull
  public final RadioButton radioButton;

  public ItemAddressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address, @NonNull
      ImageView icon, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.address = address;
    this.icon = icon;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params; attachToRoot is false so the row's root, not
    // the parent, is returned.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Set before each lookup so the code after the block can name the view that was missing.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the cast requires a ConstraintLayout root.
      return new ItemAddressBinding((ConstraintLayout) rootView, address, icon, radioButton);
    }
    // With icon and radio_button both absent the message names icon, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
