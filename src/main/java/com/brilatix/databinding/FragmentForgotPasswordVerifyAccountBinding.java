/*
 * Holds typed references to the back text, title, description and next button of
 * fragment_forgot_password_verify_account. inflate creates the tree, and bind checks the four
 * children in that order. It builds the holder only when all of them exist and otherwise throws a
 * NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for fragment_forgot_password_verify_account.
 */
public final class FragmentForgotPasswordVerifyAccountBinding implements ViewBinding {
  /**
   * Public here, so callers may read the root directly as well as through getRoot; both give the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView verifyTitle;

  @NonNull
  public final TextView verifyDescription;

  @NonNull
  public final Button next;

  public FragmentForgotPasswordVerifyAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView back, @NonNull TextView verifyTitle, @NonNull TextView verifyDescription, @NonNull Button next) {
    this.rootView = rootView;
    this.back = back;
    this.verifyTitle = verifyTitle;
    this.verifyDescription = verifyDescription;
    this.next = next;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordVerifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterward lets the parent supply layout
    // parameters while attaching stays under the caller's flag.
    View root = inflater.inflate(R.layout.fragment_forgot_password_verify_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordVerifyAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both back and next are missing, the message names back, because it is checked first.
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.verify_title;
      TextView verifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (verifyTitle == null) {
        break missingId;
      }

      id = R.id.verify_description;
      TextView verifyDescription = ViewBindings.findChildViewById(rootView, id);
      if (verifyDescription == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after all four lookups succeed.
      return new FragmentForgotPasswordVerifyAccountBinding((LinearLayout) rootView, back, verifyTitle, verifyDescription, next);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
