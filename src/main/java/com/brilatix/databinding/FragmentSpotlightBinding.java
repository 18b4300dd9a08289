/*
 * Wraps the fragment_spotlight layout, a LinearLayout holding a toolbar and a RecyclerView, as
 * typed references. inflate builds the tree and passes its root to bind. bind finds the toolbar
 * first and the list second, and throws naming whichever ID it fails on first.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.brilatix.R;

/**
 * Binding for fragment_spotlight.
 */
public final class FragmentSpotlightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView spotlightList;

  /**
   * Private, so instances come only from bind, and each field has passed its null check there.
   */
  private FragmentSpotlightBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView spotlightList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.spotlightList = spotlightList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpotlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpotlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_spotlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpotlightBinding bind(@NonNull View rootView) {
    // Set before every lookup so the exception below can name the missing view. With both views
    // absent it reports toolbar, since that lookup runs first.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.spotlight_list;
      RecyclerView spotlightList = ViewBindings.findChildViewById(rootView, id);
      if (spotlightList == null) {
        break missingId;
      }

      // Casts rather than checks, so a root that is not a LinearLayout raises ClassCastException
      // here.
      return new FragmentSpotlightBinding((LinearLayout) rootView, toolbar, spotlightList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
