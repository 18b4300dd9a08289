/*
 * Binds the fragment_buildings layout, a LinearLayout root holding a toolbar and a RecyclerView of
 * buildings, to typed fields. inflate inflates the layout and passes its root to bind, which looks
 * up both children and throws if either one is absent.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for fragment_buildings.
 */
public final class FragmentBuildingsBinding implements ViewBinding {
  /**
   * Unlike the article and discover bindings, the root field and the constructor are public, so
   * code can build an instance without the ID checks that bind performs.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView buildingsList;

  public FragmentBuildingsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView buildingsList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.buildingsList = buildingsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuildingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuildingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in the inflate call; when attachToParent is true, parent must be
    // non-null for addView to succeed.
    View root = inflater.inflate(R.layout.fragment_buildings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuildingsBinding bind(@NonNull View rootView) {
    int id;
    // The toolbar is checked before the list, so if both are missing the exception names the
    // toolbar.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.buildings_list;
      RecyclerView buildingsList = ViewBindings.findChildViewById(rootView, id);
      if (buildingsList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new FragmentBuildingsBinding((LinearLayout) rootView, toolbar, buildingsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
