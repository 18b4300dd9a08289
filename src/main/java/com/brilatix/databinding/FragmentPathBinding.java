/*
 * Binds the fragment_path layout, whose root is a FrameLayout holding an empty-state group with
 * two text views and a RecyclerView. Each inflate overload produces a root view and delegates to
 * bind. bind resolves the four children in declaration order and either returns a holder or throws
 * for the first ID it cannot resolve.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for fragment_path.
 */
public final class FragmentPathBinding implements ViewBinding {
  /**
   * getRoot and the cast in bind both depend on the layout keeping a FrameLayout root.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * The empty-state container and the list are both present in every holder; this class sets no
   * visibility on either of them.
   */
  @NonNull
  public final LinearLayout emptyViewGroup;

  @NonNull
  public final TextView notInService;

  @NonNull
  public final TextView notInServiceDescription;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentPathBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout emptyViewGroup, @NonNull TextView notInService, @NonNull TextView notInServiceDescription, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyViewGroup = emptyViewGroup;
    this.notInService = notInService;
    this.notInServiceDescription = notInServiceDescription;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only, and attaching happens below when requested.
    // Requesting it with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPathBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches the root's descendants, not the root itself, so an
    // ID placed on the FrameLayout root would not satisfy any of these lookups.
    missingId: {
      id = R.id.empty_view_group;
      LinearLayout emptyViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewGroup == null) {
        break missingId;
      }

      id = R.id.not_in_service;
      TextView notInService = ViewBindings.findChildViewById(rootView, id);
      if (notInService == null) {
        break missingId;
      }

      id = R.id.not_in_service_description;
      TextView notInServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (notInServiceDescription == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new FragmentPathBinding((FrameLayout) rootView, emptyViewGroup, notInService, notInServiceDescription, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
