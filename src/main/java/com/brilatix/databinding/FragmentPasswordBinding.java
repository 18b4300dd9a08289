/*
 * Holds the views of the fragment_password screen: toolbar and cancel control, headline and title
 * texts, the input layout with its edit field and toggle, and an error text. It also holds the
 * next control inside its own frame, a progress image and the forgot-password link. bind looks up
 * all twelve children in a fixed order and stops at the first gap, so a holder comes out of bind
 * only when every one of them was found. The inflate overloads just create the view tree and pass
 * its root to bind.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for fragment_password.
 */
public final class FragmentPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView passwordHeadline;

  @NonNull
  public final TextView passwordTitle;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  /**
   * Resolved by its own ID from the layout root rather than through passwordInputLayout, so it is
   * found wherever it sits in the tree.
   */
  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextView passwordToggleButton;

  @NonNull
  public final TextView error;

  @NonNull
  public final FrameLayout nextLayout;

  /**
   * next and its container nextLayout are separate required views; removing either ID from the
   * layout makes bind throw.
   */
  @NonNull
  public final TextView next;

  @NonNull
  public final ImageView progressPassword;

  @NonNull
  public final TextView forgotPasswordBtn;

  /**
   * Parameter order must match the argument order of the call at the end of bind. Most parameters
   * share the TextView type, so a swap would still compile but store the wrong views.
   */
  public FragmentPasswordBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView cancel, @NonNull TextView passwordHeadline, @NonNull TextView passwordTitle, @NonNull TextInputLayout passwordInputLayout, @NonNull TextInputEditText inputField, @NonNull TextView passwordToggleButton, @NonNull TextView error, @NonNull FrameLayout nextLayout, @NonNull TextView next, @NonNull ImageView progressPassword, @NonNull TextView forgotPasswordBtn) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.cancel = cancel;
    this.passwordHeadline = passwordHeadline;
    this.passwordTitle = passwordTitle;
    this.passwordInputLayout = passwordInputLayout;
    this.inputField = inputField;
    this.passwordToggleButton = passwordToggleButton;
    this.error = error;
    this.nextLayout = nextLayout;
    this.next = next;
    this.progressPassword = progressPassword;
    this.forgotPasswordBtn = forgotPasswordBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when not null, only supplies layout parameters, and the view is never attached
    // by the inflater. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID most recently searched, which is what the error path reports after a
    // break.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.password_headline;
      TextView passwordHeadline = ViewBindings.findChildViewById(rootView, id);
      if (passwordHeadline == null) {
        break missingId;
      }

      id = R.id.password_title;
      TextView passwordTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordTitle == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.input_field;
      TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.password_toggle_button;
      TextView passwordToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordToggleButton == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.next_layout;
      FrameLayout nextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.progress_password;
      ImageView progressPassword = ViewBindings.findChildViewById(rootView, id);
      if (progressPassword == null) {
        break missingId;
      }

      id = R.id.forgot_password_btn;
      TextView forgotPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordBtn == null) {
        break missingId;
      }

      // Cast to LinearLayout; any other root type in fragment_password throws ClassCastException
      // instead of returning.
      return new FragmentPasswordBinding((LinearLayout) rootView, toolbar, cancel, passwordHeadline, passwordTitle, passwordInputLayout, inputField, passwordToggleButton, error, nextLayout, next, progressPassword, forgotPasswordBtn);
    }
    // For a layout lacking only error, the search stops right after passwordToggleButton succeeds,
    // and this line reports the error ID by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
