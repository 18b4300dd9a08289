/*
 * Holds typed references to every view of the article layout, so callers find them once instead of
 * looking them up again. Either inflate the layout through an inflate overload or pass an already
 * inflated root to bind. Both paths end in bind, which checks each required id in turn and stops
 * at the first one absent. The date and address block is an included layout, so its views sit in a
 * nested ContentDateAddressBlockBinding rather than here. Fields are final and set only by the
 * private constructor, so a binding does not change after bind returns.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.brilatix.R;

/**
 * Binding for content_article_view: the collapsing header and the scrolling body of an article.
 */
public final class ContentArticleViewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns the same view that bind was
   * given, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView host;

  @NonNull
  public final TextView promotionTitle;

  @NonNull
  public final TextView attendTitle;

  @NonNull
  public final TextView attendDescription;

  /**
   * Nested binding for the included block; its own views are reached through it, for example
   * dateAddressBlock.date.
   */
  @NonNull
  public final ContentDateAddressBlockBinding dateAddressBlock;

  @NonNull
  public final TextView description;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ContentArticleViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar,
      @NonNull ImageView backdrop,
      @NonNull ImageView logo,
      @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle,
      @NonNull LinearLayout container,
      @NonNull TextView title,
      @NonNull TextView subtitle,
      @NonNull TextView host,
      @NonNull TextView promotionTitle,
      @NonNull TextView attendTitle,
      @NonNull TextView attendDescription,
      @NonNull ContentDateAddressBlockBinding dateAddressBlock,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.logo = logo;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
    this.host = host;
    this.promotionTitle = promotionTitle;
    this.attendTitle = attendTitle;
    this.attendDescription = attendDescription;
    this.dateAddressBlock = dateAddressBlock;
    this.description = description;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentArticleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentArticleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, then adds the root by hand below.
    // The parent still supplies layout params, and bind receives the layout's own root rather than
    // the parent. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.content_article_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentArticleViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to look up before the lookup, so a break out of this
    // block leaves id naming the first absent view for the message below.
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

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.host;
      TextView host = ViewBindings.findChildViewById(rootView, id);
      if (host == null) {
        break missingId;
      }

      id = R.id.promotion_title;
      TextView promotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (promotionTitle == null) {
        break missingId;
      }

      id = R.id.attend_title;
      TextView attendTitle = ViewBindings.findChildViewById(rootView, id);
      if (attendTitle == null) {
        break missingId;
      }

      id = R.id.attend_description;
      TextView attendDescription = ViewBindings.findChildViewById(rootView, id);
      if (attendDescription == null) {
        break missingId;
      }

      id = R.id.date_address_block;
      // Found as a plain View because it is the root of the included layout. Binding it next
      // throws from the nested bind if any of the block's own views is absent, before description
      // is checked.
      View dateAddressBlock = ViewBindings.findChildViewById(rootView, id);
      if (dateAddressBlock == null) {
        break missingId;
      }
      ContentDateAddressBlockBinding binding_dateAddressBlock = ContentDateAddressBlockBinding.bind(dateAddressBlock);

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ContentArticleViewBinding((CoordinatorLayout) rootView, appbar, backdrop, logo, toolbar, toolbarTitle, container, title, subtitle, host, promotionTitle, attendTitle, attendDescription, binding_dateAddressBlock, description);
    }
    // Reached only by a break. getResourceName turns the numeric id into its resource name for the
    // message, so a missing title reports the title id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
