/*
 * Holds typed references to the amenities screen's collapsing toolbar, list, loading text and
 * empty-state text. bind looks up five required ids in order and throws on the first absent one.
 * The inflate overloads inflate the layout and pass its root to bind.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for fragment_amenities.
 */
public final class FragmentAmenitiesBinding implements ViewBinding {
  /**
   * Public here as well as through getRoot, and not looked up by id: it is the view given to bind,
   * cast to CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final TextView loading;

  @NonNull
  public final TextView noContentTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Public, so a caller holding the views can build a binding directly; in that case none of the
   * non-null checks in bind apply.
   */
  public FragmentAmenitiesBinding(@NonNull CoordinatorLayout rootView, @NonNull CollapsingToolbarLayout collapsing, @NonNull TextView loading, @NonNull TextView noContentTitle, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsing = collapsing;
    this.loading = loading;
    this.noContentTitle = noContentTitle;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmenitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand when asked, so the parent supplies layout
    // params while bind still gets the layout's root. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_amenities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmenitiesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the first view not found.
    missingId: {
      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.loading;
      TextView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.no_content_title;
      TextView noContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (noContentTitle == null) {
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

      return new FragmentAmenitiesBinding((CoordinatorLayout) rootView, collapsing, loading, noContentTitle, recyclerView, toolbar);
    }
    // For example, a layout lacking recycler_view stops the chain there and reports that id's
    // resource name; toolbar is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
