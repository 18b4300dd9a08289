/*
 * Binds the fragment_company_details layout, whose CoordinatorLayout root holds an app bar and
 * backdrop image plus optional logo, text, map and toolbar views. bind requires only the app bar
 * and the backdrop and throws if either is missing. The other seven are looked up without any
 * check and may be null, so code reading them must test each one first. Both inflate overloads end
 * in bind.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.appbar.AppBarLayout;
import android.widget.Button;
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
 * Binding for fragment_company_details.
 */
public final class FragmentCompanyDetailsBinding implements ViewBinding {
  /**
   * getRoot returns this as a CoordinatorLayout; bind casts to that type, so a different root type
   * throws ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backdrop;

  /**
   * This field and the six after it are null whenever the inflated hierarchy has no view with the
   * matching ID.
   */
  @Nullable
  public final ImageView companyLogo;

  @Nullable
  public final TextView description;

  @Nullable
  public final Button mapButton;

  @Nullable
  public final ImageView miniMapButton;

  @Nullable
  public final TextView title;

  /**
   * Nullable here, while the other screens' bindings require a toolbar; calls such as setting it
   * as the action bar need a null check first.
   */
  @Nullable
  public final Toolbar toolbar;

  @Nullable
  public final ImageView topLogo;

  public FragmentCompanyDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull ImageView backdrop, @Nullable ImageView companyLogo, @Nullable TextView description, @Nullable Button mapButton, @Nullable ImageView miniMapButton, @Nullable TextView title, @Nullable Toolbar toolbar, @Nullable ImageView topLogo) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.companyLogo = companyLogo;
    this.description = description;
    this.mapButton = mapButton;
    this.miniMapButton = miniMapButton;
    this.title = title;
    this.toolbar = toolbar;
    this.topLogo = topLogo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_company_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Only appbar and backdrop can leave the labelled block, so the missing-ID message can name
    // only one of those two.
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

      // Optional views use rootView.findViewById, which returns null rather than breaking out, so
      // their absence never throws. Unlike the required lookups, findViewById also matches the
      // root itself.
      ImageView companyLogo = rootView.findViewById(R.id.company_logo);
      TextView description = rootView.findViewById(R.id.description);
      Button mapButton = rootView.findViewById(R.id.map_button);
      ImageView miniMapButton = rootView.findViewById(R.id.mini_map_button);
      TextView title = rootView.findViewById(R.id.title);
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      ImageView topLogo = rootView.findViewById(R.id.top_logo);
      return new FragmentCompanyDetailsBinding((CoordinatorLayout) rootView, appbar, backdrop, companyLogo, description, mapButton, miniMapButton, title, toolbar, topLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
