/*
 * Holds typed references into the fragment_update_password layout: a toolbar, two text inputs for
 * the current and new password, and a save button, under a LinearLayout root. inflate creates the
 * tree and hands its root to bind. bind resolves the four views by ID in order, then either builds
 * the binding or throws a NullPointerException naming the first absent ID.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for fragment_update_password.
 */
public final class FragmentUpdatePasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * current_password and new_password are looked up as two separate EditText fields. The binding
   * holds only the views, not the text in them.
   */
  @NonNull
  public final EditText currentPassword;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final Button save;

  public FragmentUpdatePasswordBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull EditText currentPassword, @NonNull EditText newPassword, @NonNull Button save) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.currentPassword = currentPassword;
    this.newPassword = newPassword;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached from parent so root is the layout's own LinearLayout. Attaching, if
    // requested, follows as a separate step.
    View root = inflater.inflate(R.layout.fragment_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdatePasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.current_password;
      EditText currentPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.new_password;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      return new FragmentUpdatePasswordBinding((LinearLayout) rootView, toolbar, currentPassword, newPassword, save);
    }
    // Converts the numeric ID that failed into its resource name for the exception message. For
    // example, it converts the ID of save if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
