/*
 * Binds item_building_main_selector, whose whole layout is a single TextView. Unlike the other
 * bindings here, bind does no child lookup: it casts the root itself, and both rootView and
 * buildingName refer to that same TextView.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilatix.R;

/**
 * Binding for item_building_main_selector.
 */
public final class ItemBuildingMainSelectorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView buildingName;

  private ItemBuildingMainSelectorBinding(@NonNull TextView rootView, @NonNull TextView buildingName) {
    this.rootView = rootView;
    this.buildingName = buildingName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuildingMainSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuildingMainSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_building_main_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuildingMainSelectorBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the ID lookups and throws with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a TextView fails this cast with ClassCastException.
    TextView buildingName = (TextView) rootView;
    // Passes the same object twice, so getRoot() and buildingName are identical.
    return new ItemBuildingMainSelectorBinding((TextView) rootView, buildingName);
  }
}
