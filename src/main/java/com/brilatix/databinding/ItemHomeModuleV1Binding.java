/*
 * Binds item_home_module_v1: a ConstraintLayout root holding an image view, a partner logo and a
 * title. The root is also exposed as parentLayout. inflate passes the new root to bind, which
 * casts it, finds the three children by id, and either returns the binding or throws naming the
 * first missing id.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilatix.R;

/**
 * Binding for item_home_module_v1.
 */
public final class ItemHomeModuleV1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the private rootView, so it gives public access to the root without
   * calling getRoot.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final View image;

  @NonNull
  public final ImageView partnerLogo;

  @NonNull
  public final TextView title;

  /**
   * Private, so only bind creates instances, always with rootView and parentLayout referring to
   * one view.
   */
  private ItemHomeModuleV1Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout parentLayout, @NonNull View image, @NonNull ImageView partnerLogo, @NonNull TextView title) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.image = image;
    this.partnerLogo = partnerLogo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeModuleV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeModuleV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below when attachToParent is true, and
    // in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_home_module_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeModuleV1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
      // before any missing child can be reported.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      // Each lookup sets id first, so if partner_logo is absent after image was found, the error
      // names partner_logo.
      id = R.id.image;
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.partner_logo;
      ImageView partnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (partnerLogo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The second cast of rootView yields the same object as parentLayout.
      return new ItemHomeModuleV1Binding((ConstraintLayout) rootView, parentLayout, image, partnerLogo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
