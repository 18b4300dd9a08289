/*
 * Binds the fragment_sso_sign_in layout: a title, a description and a nested LinearLayout named
 * content, all under a LinearLayout root. inflate produces the tree, and bind resolves the three
 * children by ID, in that order, before calling the constructor. A missing one stops the lookups
 * and yields a NullPointerException naming it.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for fragment_sso_sign_in.
 */
public final class FragmentSsoSignInBinding implements ViewBinding {
  /**
   * Public final field; getRoot hands back the same reference.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  /**
   * Found by ID below the root, so it is a container separate from rootView.
   */
  @NonNull
  public final LinearLayout content;

  public FragmentSsoSignInBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView description, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.title = title;
    this.description = description;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSsoSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so root is the inflated layout itself, which is the view bind
   * expects to cast to LinearLayout.
   */
  @NonNull
  public static FragmentSsoSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sso_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSsoSignInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new FragmentSsoSignInBinding((LinearLayout) rootView, title, description, content);
    }
    // Reached only through a break; id then holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
