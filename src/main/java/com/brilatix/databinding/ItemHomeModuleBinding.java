/*
 * Binds item_home_module, a ConstraintLayout row holding an image view, a partner logo, a title
 * and a description. Instances come only from bind, reached directly or through either inflate
 * overload. bind resolves the four children in order and throws for the first one absent, so the
 * public fields are never null on a returned binding.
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
 * Binding for item_home_module.
 */
public final class ItemHomeModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever view type the layout places under the image id is accepted
   * without a narrower cast.
   */
  @NonNull
  public final View image;

  @NonNull
  public final ImageView partnerLogo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  /**
   * Private, so every binding has passed bind's lookups and its root cast.
   */
  private ItemHomeModuleBinding(@NonNull ConstraintLayout rootView, @NonNull View image, @NonNull ImageView partnerLogo, @NonNull TextView title, @NonNull TextView description) {
    this.rootView = rootView;
    this.image = image;
    this.partnerLogo = partnerLogo;
    this.title = title;
    this.description = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; attaching is left to the addView below.
    // That call needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeModuleBinding bind(@NonNull View rootView) {
    int id;
    // The order is image, partner_logo, title, description. A break exits with id equal to the
    // first id whose lookup returned null, which is the only view named in the error.
    missingId: {
      id = R.id.image;
      // Because the target is View, this lookup fails only when no view has the image id, never
      // because of its type.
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

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemHomeModuleBinding((ConstraintLayout) rootView, image, partnerLogo, title, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
