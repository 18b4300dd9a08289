/*
 * Builds typed references for the fragment_splash layout: a background image, a bottom logo, a
 * frame layout, a logo image and a progress bar under a FrameLayout root. inflate creates the view
 * tree and passes its root to bind. bind resolves the five children by ID in order, then either
 * calls the constructor or throws naming the first missing ID.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for fragment_splash.
 */
public final class FragmentSplashBinding implements ViewBinding {
  /**
   * Public and final, so callers may read the root directly; getRoot returns this same object.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView splashBgImage;

  @NonNull
  public final ImageView splashBottomLogo;

  @NonNull
  public final FrameLayout gifLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Public, so a binding can also be assembled from views the caller already holds, without the ID
   * lookups and null checks that bind performs.
   */
  public FragmentSplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView splashBgImage, @NonNull ImageView splashBottomLogo, @NonNull FrameLayout gifLayout, @NonNull ImageView logo, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.splashBgImage = splashBgImage;
    this.splashBottomLogo = splashBottomLogo;
    this.gifLayout = gifLayout;
    this.logo = logo;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the root is returned detached, and placing it in a hierarchy is left
   * to the caller.
   */
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the constructor call to the throw below, and id still holds the
    // ID tried last. For example, it holds splash_bg_image if the very first lookup fails.
    missingId: {
      id = R.id.splash_bg_image;
      ImageView splashBgImage = ViewBindings.findChildViewById(rootView, id);
      if (splashBgImage == null) {
        break missingId;
      }

      id = R.id.splash_bottom_logo;
      ImageView splashBottomLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashBottomLogo == null) {
        break missingId;
      }

      id = R.id.gif_layout;
      FrameLayout gifLayout = ViewBindings.findChildViewById(rootView, id);
      if (gifLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentSplashBinding((FrameLayout) rootView, splashBgImage, splashBottomLogo, gifLayout, logo, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
