/*
 * Gives typed access to the livesafe parent layout: a toolbar, an error text and a FrameLayout
 * container, all under a LinearLayout root. inflate builds the view tree and forwards it to bind.
 * bind alone can also wrap a view inflated elsewhere, as long as that view carries all three ids.
 */
package com.brilatix.livesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Holds the views of fragment_livesafe_parent.
 */
public final class FragmentLivesafeParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout livesafeContainer;

  @NonNull
  public final TextView livesafeError;

  @NonNull
  public final Toolbar livesafeToolbar;

  private FragmentLivesafeParentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout livesafeContainer,
      @NonNull TextView livesafeError,
      @NonNull Toolbar livesafeToolbar) {
    this.rootView = rootView;
    this.livesafeContainer = livesafeContainer;
    this.livesafeError = livesafeError;
    this.livesafeToolbar = livesafeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivesafeParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivesafeParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done separately below, so the
    // returned root is the inflated view. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_livesafe_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivesafeParentBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches the views below rootView, not rootView itself. The
    // first id with no match ends the block, with id still set to that id.
    missingId: {
      id = R.id.livesafe_container;
      FrameLayout livesafeContainer = ViewBindings.findChildViewById(rootView, id);
      if (livesafeContainer == null) {
        break missingId;
      }

      id = R.id.livesafe_error;
      TextView livesafeError = ViewBindings.findChildViewById(rootView, id);
      if (livesafeError == null) {
        break missingId;
      }

      id = R.id.livesafe_toolbar;
      Toolbar livesafeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (livesafeToolbar == null) {
        break missingId;
      }

      return new FragmentLivesafeParentBinding((LinearLayout) rootView, livesafeContainer, livesafeError, livesafeToolbar);
    }
    // getResourceName turns the saved int id into its full resource name, one ending in
    // id/livesafe_toolbar for example, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
