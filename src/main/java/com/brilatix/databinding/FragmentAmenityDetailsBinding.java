/*
 * Holds typed references to the amenity details screen: the header image and app bar, title and
 * description texts, toolbar and action button. bind requires seven ids and throws on the first
 * one absent, while the collapsing toolbar layout is optional and may be null. The inflate
 * overloads inflate the layout and pass its root to bind.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.appbar.AppBarLayout;
import android.widget.Button;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for fragment_amenity_details.
 */
public final class FragmentAmenityDetailsBinding implements ViewBinding {
  /**
   * Public and also returned by getRoot; it is the root passed to bind, cast to CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backdrop;

  /**
   * Null when the inflated layout has no collapsing_toolbar_layout, so every use needs a null
   * check; applyToCollapsingToolbar in ViewExtensions.kt already accepts null.
   */
  @Nullable
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Public, so a binding can also be built from views the caller already holds, which skips the
   * checks in bind.
   */
  public FragmentAmenityDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull Button actionButton, @NonNull AppBarLayout appbar, @NonNull ImageView backdrop, @Nullable CollapsingToolbarLayout collapsingToolbarLayout, @NonNull TextView description, @NonNull TextView descriptionTitle, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.description = description;
    this.descriptionTitle = descriptionTitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmenityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmenityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Added to the parent by hand rather than by the inflater, so bind always gets this layout's
    // root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_amenity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmenityDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Before each required lookup, id takes that view's id, so a break leaves the absent view's id
    // for the error message.
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backdrop;
      ImageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      // Looked up without setting id or breaking, so its absence never raises the error and simply
      // leaves the field null.
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(R.id.collapsing_toolbar_layout);
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_title;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; collapsingToolbarLayout is passed
      // through whether or not it was found.
      return new FragmentAmenityDetailsBinding((CoordinatorLayout) rootView, actionButton, appbar, backdrop, collapsingToolbarLayout, description, descriptionTitle, title, toolbar);
    }
    // Reached only via a break, for example when description is absent; description_title, title
    // and toolbar are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
