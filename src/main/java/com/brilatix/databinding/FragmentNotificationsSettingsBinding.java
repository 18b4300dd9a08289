/*
 * Binds fragment_notifications_settings: a title, a description, the open-settings button and a
 * toolbar under a LinearLayout root. inflate creates the tree and hands it to bind. bind checks
 * the four IDs in the order description, open_settings_button, title, toolbar. It throws with the
 * resource name of the first one that is missing.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for fragment_notifications_settings: the explanation and the button to the system settings.
 */
public final class FragmentNotificationsSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Typed as Button, so a view with this ID must be a Button or a subclass of it; any other widget
   * fails with a ClassCastException on assignment in bind.
   */
  @NonNull
  public final Button openSettingsButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Public and unchecked; only bind guarantees that each argument was actually found in the
   * layout.
   */
  public FragmentNotificationsSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView description, @NonNull Button openSettingsButton, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.description = description;
    this.openSettingsButton = openSettingsButton;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_notifications_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The description is checked first, so it is the one named when it is missing along with any
      // later view.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.open_settings_button;
      Button openSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (openSettingsButton == null) {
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

      // The root must be a LinearLayout; any other root type fails this cast after every lookup
      // succeeded.
      return new FragmentNotificationsSettingsBinding((LinearLayout) rootView, description, openSettingsButton, title, toolbar);
    }
    // Converts the failing numeric ID into its resource name and throws it as a
    // NullPointerException, so a missing open_settings_button shows up as id/open_settings_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
