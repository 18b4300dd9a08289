/*
 * Gives typed access to the fragment_update_blocker layout: a logo image, a description text, a
 * button and a text view under a LinearLayout root. inflate creates the tree and passes it to
 * bind. bind looks the four views up in order (logo, update_description, market_button,
 * text_button), then either builds the binding or throws on the first one it cannot find.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for fragment_update_blocker.
 */
public final class FragmentUpdateBlockerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView updateDescription;

  @NonNull
  public final Button marketButton;

  @NonNull
  public final TextView textButton;

  /**
   * Public, so callers can build a binding directly. It only stores the arguments; bind's checks
   * are what give its fields non-null views.
   */
  public FragmentUpdateBlockerBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo, @NonNull TextView updateDescription, @NonNull Button marketButton, @NonNull TextView textButton) {
    this.rootView = rootView;
    this.logo = logo;
    this.updateDescription = updateDescription;
    this.marketButton = marketButton;
    this.textButton = textButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and calling addView separately makes the method return the
   * inflated root whether or not it is attached.
   */
  @NonNull
  public static FragmentUpdateBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_update_blocker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateBlockerBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the throw, skipping the remaining lookups.
    // For example, if market_button is absent, logo and update_description are found and
    // text_button is never searched.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.update_description;
      TextView updateDescription = ViewBindings.findChildViewById(rootView, id);
      if (updateDescription == null) {
        break missingId;
      }

      id = R.id.market_button;
      Button marketButton = ViewBindings.findChildViewById(rootView, id);
      if (marketButton == null) {
        break missingId;
      }

      id = R.id.text_button;
      TextView textButton = ViewBindings.findChildViewById(rootView, id);
      if (textButton == null) {
        break missingId;
      }

      return new FragmentUpdateBlockerBinding((LinearLayout) rootView, logo, updateDescription, marketButton, textButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
