/*
 * Binds the promo tile's image, title and description views, which inflate adds straight into the
 * caller's parent instead of under a root of their own. inflate attaches the layout to parent and
 * passes parent to bind, so getRoot returns that parent. bind looks up the three views and returns
 * a binding holding them, or throws naming the first one not found.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for view_promo_tile (a merge layout: its views are added to the given parent).
 */
public final class ViewPromoTileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView promoTileImage;

  @NonNull
  public final TextView promoTileTitle;

  @NonNull
  public final TextView promoTileDescription;

  private ViewPromoTileBinding(@NonNull View rootView, @NonNull ImageView promoTileImage,
      @NonNull TextView promoTileTitle, @NonNull TextView promoTileDescription) {
    this.rootView = rootView;
    this.promoTileImage = promoTileImage;
    this.promoTileTitle = promoTileTitle;
    this.promoTileDescription = promoTileDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromoTileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand because Java callers can still pass null despite the annotation, and the
    // views need a parent to be added to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_promo_tile, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPromoTileBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so after a break the message below names the first
    // missing view; with no title view, for example, it ends in the resource name of
    // R.id.promo_tile_title.
    missingId: {
      id = R.id.promo_tile_image;
      ImageView promoTileImage = ViewBindings.findChildViewById(rootView, id);
      if (promoTileImage == null) {
        break missingId;
      }

      id = R.id.promo_tile_title;
      TextView promoTileTitle = ViewBindings.findChildViewById(rootView, id);
      if (promoTileTitle == null) {
        break missingId;
      }

      id = R.id.promo_tile_description;
      TextView promoTileDescription = ViewBindings.findChildViewById(rootView, id);
      if (promoTileDescription == null) {
        break missingId;
      }

      return new ViewPromoTileBinding(rootView, promoTileImage, promoTileTitle, promoTileDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
