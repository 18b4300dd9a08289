/*
 * Binds the fragment_discover layout, whose CoordinatorLayout root holds a collapsing toolbar, a
 * filter row, a results RecyclerView and an empty-state message. The filter and empty-state parts
 * are each paired with a ConstraintLayout Group. inflate inflates the layout and passes its root
 * to bind, which looks up all ten children in a fixed order. A binding is returned only when each
 * one is found; otherwise bind throws naming the first missing ID. Code using this can rely on
 * every public field being non-null and toggle the two Groups to show or hide the filter row and
 * the no-results text.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.brilatix.R;

/**
 * Binding for fragment_discover.
 */
public final class FragmentDiscoverBinding implements ViewBinding {
  /**
   * Private, exposed only via getRoot; it must be a CoordinatorLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The toolbar is looked up separately, so the collapsing layout and the toolbar are both held
   * directly by the binding.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView filter;

  @NonNull
  public final TextView filtersName;

  @NonNull
  public final ImageView resetFilter;

  /**
   * A ConstraintLayout Group sets visibility on the views it references, so changing this one
   * changes the whole filter row together.
   */
  @NonNull
  public final Group filtersGroup;

  /**
   * Holds the results; the noResultsGroup views are the alternative shown when there is nothing to
   * list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView noContentTitle;

  @NonNull
  public final TextView noContentBody;

  /**
   * A second Group covering the no-content title and body, so both can be shown or hidden with one
   * visibility call.
   */
  @NonNull
  public final Group noResultsGroup;

  /**
   * Private, so the only way to get an instance is through bind, after all ten lookups have
   * succeeded.
   */
  private FragmentDiscoverBinding(@NonNull CoordinatorLayout rootView, @NonNull CollapsingToolbarLayout collapsing, @NonNull Toolbar toolbar, @NonNull TextView filter, @NonNull TextView filtersName, @NonNull ImageView resetFilter, @NonNull Group filtersGroup, @NonNull RecyclerView recyclerView, @NonNull TextView noContentTitle, @NonNull TextView noContentBody, @NonNull Group noResultsGroup) {
    this.rootView = rootView;
    this.collapsing = collapsing;
    this.toolbar = toolbar;
    this.filter = filter;
    this.filtersName = filtersName;
    this.resetFilter = resetFilter;
    this.filtersGroup = filtersGroup;
    this.recyclerView = recyclerView;
    this.noContentTitle = noContentTitle;
    this.noContentBody = noContentBody;
    this.noResultsGroup = noResultsGroup;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; addView below does the attaching and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups in order: collapsing, toolbar, filter, filters_name, reset_filter,
    // filters_group, recycler_view, no_content_title, no_content_body, no_results_group. id is set
    // before each, so if reset_filter and recycler_view are both missing, reset_filter is the one
    // reported.
    missingId: {
      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.filter;
      TextView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filters_name;
      TextView filtersName = ViewBindings.findChildViewById(rootView, id);
      if (filtersName == null) {
        break missingId;
      }

      id = R.id.reset_filter;
      ImageView resetFilter = ViewBindings.findChildViewById(rootView, id);
      if (resetFilter == null) {
        break missingId;
      }

      id = R.id.filters_group;
      // Found by ID like the other views, and required, so a layout without the Group fails
      // binding instead of leaving the field null.
      Group filtersGroup = ViewBindings.findChildViewById(rootView, id);
      if (filtersGroup == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.no_content_title;
      TextView noContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (noContentTitle == null) {
        break missingId;
      }

      id = R.id.no_content_body;
      TextView noContentBody = ViewBindings.findChildViewById(rootView, id);
      if (noContentBody == null) {
        break missingId;
      }

      id = R.id.no_results_group;
      Group noResultsGroup = ViewBindings.findChildViewById(rootView, id);
      if (noResultsGroup == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root of another type fails with
      // ClassCastException, not the missing-ID message.
      return new FragmentDiscoverBinding((CoordinatorLayout) rootView, collapsing, toolbar, filter, filtersName, resetFilter, filtersGroup, recyclerView, noContentTitle, noContentBody, noResultsGroup);
    }
    // getResourceName gives a name such as package:id/filters_group, which is appended to the
    // message of the NullPointerException thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
