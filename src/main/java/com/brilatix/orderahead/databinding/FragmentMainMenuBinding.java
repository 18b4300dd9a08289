/*
 * Holds typed references to the views of the fragment_main_menu layout, so the menu screen can
 * reach them without repeated lookups. inflate creates the layout and passes its root to bind.
 * bind looks up each required child by id and wraps the address block in its own
 * ContentAddressBinding. It builds the binding only if every view is found. All fields are final
 * and set once in the constructor, so a binding stays tied to the view tree it was made from, and
 * a re-inflated layout needs a new binding.
 */
package com.brilatix.orderahead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brilatix.orderahead.R;

public final class FragmentMainMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding for the layout found at address_block. Its views are reached through this nested
   * object, not directly on this class.
   */
  @NonNull
  public final ContentAddressBinding addressBlock;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final TextView changeAddress;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView deliveryAddress;

  @NonNull
  public final ConstraintLayout deliveryBlock;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view the layout lists for
   * it, so those views can be shown or hidden together through this one reference.
   */
  @NonNull
  public final Group emptyStateGroup;

  @NonNull
  public final ImageView emptyStateIcon;

  @NonNull
  public final TextView emptyStateSubtitle;

  @NonNull
  public final TextView emptyStateTitle;

  @NonNull
  public final TextView estimateTime;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView openHours;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tagline;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalQuantity;

  @NonNull
  public final AppCompatButton viewCardButton;

  @NonNull
  public final Group viewCardGroup;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes views that bind has already found and checked. The constructor itself checks nothing, so
   * a direct caller must pass non-null views from the matching layout.
   */
  public FragmentMainMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentAddressBinding addressBlock, @NonNull AppBarLayout appbar,
      @NonNull ImageView backdrop, @NonNull TextView changeAddress,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ConstraintLayout container, @NonNull TextView deliveryAddress,
      @NonNull ConstraintLayout deliveryBlock, @NonNull Group emptyStateGroup,
      @NonNull ImageView emptyStateIcon, @NonNull TextView emptyStateSubtitle,
      @NonNull TextView emptyStateTitle, @NonNull TextView estimateTime,
      @NonNull ImageView locationIcon, @NonNull ImageView logo,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView openHours,
      @NonNull TabLayout tabs, @NonNull TextView tagline, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView totalPrice, @NonNull TextView totalQuantity,
      @NonNull AppCompatButton viewCardButton, @NonNull Group viewCardGroup,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.addressBlock = addressBlock;
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.changeAddress = changeAddress;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.container = container;
    this.deliveryAddress = deliveryAddress;
    this.deliveryBlock = deliveryBlock;
    this.emptyStateGroup = emptyStateGroup;
    this.emptyStateIcon = emptyStateIcon;
    this.emptyStateSubtitle = emptyStateSubtitle;
    this.emptyStateTitle = emptyStateTitle;
    this.estimateTime = estimateTime;
    this.locationIcon = locationIcon;
    this.logo = logo;
    this.nestedScrollView = nestedScrollView;
    this.openHours = openHours;
    this.tabs = tabs;
    this.tagline = tagline;
    this.title = title;
    this.toolbar = toolbar;
    this.totalPrice = totalPrice;
    this.totalQuantity = totalQuantity;
    this.viewCardButton = viewCardButton;
    this.viewCardGroup = viewCardGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are not resolved against
   * any container.
   */
  @NonNull
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, and the view is added afterwards. With true, LayoutInflater
    // would return the parent rather than the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_main_menu, parent, false);
    // attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id in id before searching. When a view is missing, the break leaves id
   * holding that view's id, so the error names the first missing view in the order below.
   */
  @NonNull
  public static FragmentMainMenuBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: break missingId jumps straight to the error code after the block and skips
    // the remaining lookups. Reaching the return means every view was found.
    missingId: {
      id = R.id.address_block;
      // ViewBindings.findChildViewById searches the views under rootView for the id and returns
      // null if none matches.
      View addressBlock = ViewBindings.findChildViewById(rootView, id);
      if (addressBlock == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the other lookups run.
      ContentAddressBinding binding_addressBlock = ContentAddressBinding.bind(addressBlock);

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

      id = R.id.change_address;
      TextView changeAddress = ViewBindings.findChildViewById(rootView, id);
      if (changeAddress == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.delivery_address;
      TextView deliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress == null) {
        break missingId;
      }

      id = R.id.delivery_block;
      ConstraintLayout deliveryBlock = ViewBindings.findChildViewById(rootView, id);
      if (deliveryBlock == null) {
        break missingId;
      }

      id = R.id.empty_state_group;
      Group emptyStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateGroup == null) {
        break missingId;
      }

      id = R.id.empty_state_icon;
      ImageView emptyStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIcon == null) {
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

      id = R.id.estimate_time;
      TextView estimateTime = ViewBindings.findChildViewById(rootView, id);
      if (estimateTime == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.open_hours;
      TextView openHours = ViewBindings.findChildViewById(rootView, id);
      if (openHours == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tagline;
      TextView tagline = ViewBindings.findChildViewById(rootView, id);
      if (tagline == null) {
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

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.total_quantity;
      TextView totalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (totalQuantity == null) {
        break missingId;
      }

      id = R.id.view_card_button;
      AppCompatButton viewCardButton = ViewBindings.findChildViewById(rootView, id);
      if (viewCardButton == null) {
        break missingId;
      }

      id = R.id.view_card_group;
      Group viewCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewCardGroup == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A different root type would throw
      // ClassCastException here, after all lookups had succeeded.
      return new FragmentMainMenuBinding((ConstraintLayout) rootView, binding_addressBlock, appbar,
          backdrop, changeAddress, collapsingToolbarLayout, container, deliveryAddress,
          deliveryBlock, emptyStateGroup, emptyStateIcon, emptyStateSubtitle, emptyStateTitle,
          estimateTime, locationIcon, logo, nestedScrollView, openHours, tabs, tagline, title,
          toolbar, totalPrice, totalQuantity, viewCardButton, viewCardGroup, viewPager);
    }
    // getResourceName gives the id's full resource name in package:type/entry form. If the logo
    // view were missing, for example, the name would end in id/logo, so the message names the view
    // in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of returning a binding with null fields. A layout that lacks a
    // required id therefore fails at bind time rather than at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
