/*
 * Gives the in-person screen typed access to its vendor list and the empty-state views shown in
 * its place. inflate creates fragment_in_person and passes its root to bind; bind alone wraps a
 * root inflated elsewhere. bind checks four ids in order and throws on the first absent one, so
 * every field of a returned binding refers to a view.
 */
package com.brilatix.orderahead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.orderahead.R;

/**
 * Binding for fragment_in_person, a vendor list with its empty state (the pick-up tab uses it too).
 */
public final class FragmentInPersonBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it receives to ConstraintLayout, so a different root
   * type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Visibility set on this Group applies to every view it references in the layout, so the empty
   * state is shown or hidden in one call.
   */
  @NonNull
  public final Group emptyStateGroup;

  @NonNull
  public final TextView emptyStateSubtitle;

  @NonNull
  public final TextView emptyStateTitle;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentInPersonBinding(@NonNull ConstraintLayout rootView, @NonNull Group emptyStateGroup,
      @NonNull TextView emptyStateSubtitle, @NonNull TextView emptyStateTitle, @NonNull RecyclerView
      recyclerView) {
    this.rootView = rootView;
    this.emptyStateGroup = emptyStateGroup;
    this.emptyStateSubtitle = emptyStateSubtitle;
    this.emptyStateTitle = emptyStateTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives layout params from it while returning the
    // layout's root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_in_person, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInPersonBinding bind(@NonNull View rootView) {
    // Set before each lookup so the code after the block can name the view that was missing.
    int id;
    missingId: {
      id = R.id.empty_state_group;
      Group emptyStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateGroup == null) {
        break missingId;
      }

      id = R.id.empty_state_subtitle;
      TextView emptyStateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateSubtitle == null) {
        break missingId;
      }

      id = R.id.empty_state_title;
      TextView emptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Built only once all four views are found.
      return new FragmentInPersonBinding((ConstraintLayout) rootView, emptyStateGroup,
          emptyStateSubtitle, emptyStateTitle, recyclerView);
    }
    // Converts the id to its resource name; if the title and the list were both absent, the
    // message names empty_state_title, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
