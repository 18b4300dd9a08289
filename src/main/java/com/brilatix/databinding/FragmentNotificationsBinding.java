/*
 * Binds fragment_notifications: a CoordinatorLayout root with a collapsing toolbar, the
 * notifications RecyclerView and a group of texts for the empty state. Both inflate overloads pass
 * the new tree to bind. bind requires all six children and throws naming the first absent ID. This
 * class sets no visibility, so showing either the list or the empty-state group is up to the code
 * that uses it.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.brilatix.R;

/**
 * Binding for fragment_notifications: the notifications list and its empty state.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
  /**
   * A public field that getRoot also returns, so both always refer to the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final TextView noContentBody;

  @NonNull
  public final TextView noContentTitle;

  /**
   * noContentTitle and noContentBody are found from rootView, not from this group, so the binding
   * does not check that they sit inside it.
   */
  @NonNull
  public final LinearLayout noNotificationsGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  public FragmentNotificationsBinding(@NonNull CoordinatorLayout rootView, @NonNull CollapsingToolbarLayout collapsing, @NonNull TextView noContentBody, @NonNull TextView noContentTitle, @NonNull LinearLayout noNotificationsGroup, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsing = collapsing;
    this.noContentBody = noContentBody;
    this.noContentTitle = noContentTitle;
    this.noNotificationsGroup = noNotificationsGroup;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to the parent only when requested; requesting it with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.collapsing;
      // The collapsing toolbar layout is checked before the plain toolbar, which is the last
      // lookup, so it is reported first when both are missing.
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.no_content_body;
      TextView noContentBody = ViewBindings.findChildViewById(rootView, id);
      if (noContentBody == null) {
        break missingId;
      }

      id = R.id.no_content_title;
      TextView noContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (noContentTitle == null) {
        break missingId;
      }

      id = R.id.no_notifications_group;
      LinearLayout noNotificationsGroup = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationsGroup == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Found under the generic ID recycler_view; a view with that ID that is not a RecyclerView
      // fails with a ClassCastException instead of the missing-ID error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast requires a CoordinatorLayout; any other root throws even though all six
      // children were found.
      return new FragmentNotificationsBinding((CoordinatorLayout) rootView, collapsing, noContentBody, noContentTitle, noNotificationsGroup, recyclerView, toolbar);
    }
    // id still holds the failing lookup, for example R.id.no_content_title, so the message ends in
    // id/no_content_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
