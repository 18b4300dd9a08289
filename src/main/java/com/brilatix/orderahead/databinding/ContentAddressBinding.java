/*
 * Typed handle on the vendor address block. inflate creates the tree and passes it to bind, which
 * checks that the address, directions and open-in-maps text views exist and wraps them with the
 * root. rootView and addressBlockRoot refer to the same ConstraintLayout, so either can be used
 * for the whole block.
 */
package com.brilatix.orderahead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.orderahead.R;

/**
 * Binding for content_address, the vendor address block included in the main menu. Its root
 * carries the include's ID, so it is taken as is rather than looked up.
 */
public final class ContentAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addressBlockRoot;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView directions;

  @NonNull
  public final TextView openInMaps;

  public ContentAddressBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout
      addressBlockRoot, @NonNull TextView address, @NonNull TextView directions, @NonNull TextView
      openInMaps) {
    this.rootView = rootView;
    this.addressBlockRoot = addressBlockRoot;
    this.address = address;
    this.directions = directions;
    this.openInMaps = openInMaps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below, so the binding wraps
    // the block itself and not the parent.
    View root = inflater.inflate(R.layout.content_address, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAddressBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when all children are present.
    ConstraintLayout addressBlockRoot = (ConstraintLayout) rootView;
    int id;
    // Each step sets id before it searches, so after a break id names the first absent child in
    // the order address, directions, open_in_maps.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.directions;
      TextView directions = ViewBindings.findChildViewById(rootView, id);
      if (directions == null) {
        break missingId;
      }

      id = R.id.open_in_maps;
      TextView openInMaps = ViewBindings.findChildViewById(rootView, id);
      if (openInMaps == null) {
        break missingId;
      }

      return new ContentAddressBinding((ConstraintLayout) rootView, addressBlockRoot, address,
          directions, openInMaps);
    }
    // This is reached only through a break, and getResourceName turns the ID held in id into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
