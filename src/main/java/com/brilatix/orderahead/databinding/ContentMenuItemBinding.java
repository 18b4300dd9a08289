/*
 * Wraps the menu item body layout in typed fields for the screen code to fill in. inflate creates
 * the tree and passes it to bind, which looks up fourteen required children in a fixed order and
 * throws on the first one that is absent. It stores the two add-on lists as the lookup returns
 * them. The exposed views include the root CoordinatorLayout, the app bar with its collapsing
 * toolbar and backdrop, the item texts, the minus, plus and quantity views, and a title, group and
 * list for each add-on section.
 */
package com.brilatix.orderahead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.brilatix.orderahead.R;

/**
 * Binding for content_menu_item, the scrolling body of the menu item screen. The two add-on lists
 * are optional views: bind leaves them null when the layout has none.
 */
public final class ContentMenuItemBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView minusButton;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides every view it references
   * at once, which lets the whole optional section be toggled together.
   */
  @NonNull
  public final Group optionalAddonsGroup;

  /**
   * Unlike the fields around it, this may be null, so check it before setting an adapter or layout
   * manager.
   */
  @Nullable
  public final RecyclerView optionalAddonsList;

  @NonNull
  public final TextView optionalAddonsTitle;

  @NonNull
  public final TextView plusButton;

  @NonNull
  public final TextView quantityTitle;

  @NonNull
  public final TextView quantityValue;

  /**
   * Like the optional group, its visibility applies to every view it references, so the required
   * section is hidden or shown as one.
   */
  @NonNull
  public final Group requiredAddonsGroup;

  /**
   * May be null, so check it before use, just as for the optional list.
   */
  @Nullable
  public final RecyclerView requiredAddonsList;

  @NonNull
  public final TextView requiredAddonsTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameters follow the fields in alphabetical order of their IDs. Building one here
   * directly skips the presence checks that bind performs, so bind is what makes the NonNull
   * fields hold.
   */
  public ContentMenuItemBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView backdrop, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull TextView description, @NonNull TextView minusButton, @NonNull Group
      optionalAddonsGroup, @Nullable RecyclerView optionalAddonsList, @NonNull TextView
      optionalAddonsTitle, @NonNull TextView plusButton, @NonNull TextView quantityTitle, @NonNull
      TextView quantityValue, @NonNull Group requiredAddonsGroup, @Nullable RecyclerView
      requiredAddonsList, @NonNull TextView requiredAddonsTitle, @NonNull TextView title, @NonNull
      Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.description = description;
    this.minusButton = minusButton;
    this.optionalAddonsGroup = optionalAddonsGroup;
    this.optionalAddonsList = optionalAddonsList;
    this.optionalAddonsTitle = optionalAddonsTitle;
    this.plusButton = plusButton;
    this.quantityTitle = quantityTitle;
    this.quantityValue = quantityValue;
    this.requiredAddonsGroup = requiredAddonsGroup;
    this.requiredAddonsList = requiredAddonsList;
    this.requiredAddonsTitle = requiredAddonsTitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params while the returned root stays the
    // CoordinatorLayout that the binding wraps.
    View root = inflater.inflate(R.layout.content_menu_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical ID order, and id is set before each one, so the exception
    // reports the first required view missing in that order.
    missingId: {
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

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.minus_button;
      TextView minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.optional_addons_group;
      Group optionalAddonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionalAddonsGroup == null) {
        break missingId;
      }

      // This lookup neither assigns id nor checks for null, so an absent list does not break out
      // and does not change which ID a later failure reports.
      RecyclerView optionalAddonsList = ViewBindings.findChildViewById(rootView, R.id.optional_addons_list);
      id = R.id.optional_addons_title;
      TextView optionalAddonsTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionalAddonsTitle == null) {
        break missingId;
      }

      id = R.id.plus_button;
      TextView plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.quantity_title;
      TextView quantityTitle = ViewBindings.findChildViewById(rootView, id);
      if (quantityTitle == null) {
        break missingId;
      }

      id = R.id.quantity_value;
      TextView quantityValue = ViewBindings.findChildViewById(rootView, id);
      if (quantityValue == null) {
        break missingId;
      }

      id = R.id.required_addons_group;
      Group requiredAddonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (requiredAddonsGroup == null) {
        break missingId;
      }

      // Same treatment as the optional list: a null result is kept and passed to the constructor.
      RecyclerView requiredAddonsList = ViewBindings.findChildViewById(rootView, R.id.required_addons_list);
      id = R.id.required_addons_title;
      TextView requiredAddonsTitle = ViewBindings.findChildViewById(rootView, id);
      if (requiredAddonsTitle == null) {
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

      // The root cast comes after every lookup, so a wrong root type surfaces as
      // ClassCastException only once all required children were found.
      return new ContentMenuItemBinding((CoordinatorLayout) rootView, appbar, backdrop,
          collapsingToolbarLayout, description, minusButton, optionalAddonsGroup,
          optionalAddonsList, optionalAddonsTitle, plusButton, quantityTitle, quantityValue,
          requiredAddonsGroup, requiredAddonsList, requiredAddonsTitle, title, toolbar);
    }
    // Reached only through a break, this names the missing view by its resource name in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
