/*
 * Gives typed references to item_building: a title text and a selected image under a LinearLayout
 * root. inflate creates the row and passes its root to bind. bind resolves title and then selected
 * by ID, then either builds the binding or throws naming the first missing one.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for item_building.
 */
public final class ItemBuildingBinding implements ViewBinding {
  /**
   * Public final, so the root is readable both here and through getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView selected;

  public ItemBuildingBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull ImageView selected) {
    this.rootView = rootView;
    this.title = title;
    this.selected = selected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the row take layout params from it while attachToRoot stays false. Only
   * attachToParent decides whether addView runs.
   */
  @NonNull
  public static ItemBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_building, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuildingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views.
      return new ItemBuildingBinding((LinearLayout) rootView, title, selected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
