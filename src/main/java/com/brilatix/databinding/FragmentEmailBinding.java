/*
 * Wraps the fragment_email layout so callers get typed references to its title, input field, error
 * text, next button, no-work-email text and progress bar. Either inflate overload builds the view
 * tree and hands it to bind. bind looks up each required child in a fixed order and then either
 * constructs the holder or throws, naming the first id it could not find. All fields are final and
 * set once in the constructor.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for fragment_email.
 */
public final class FragmentEmailBinding implements ViewBinding {
  /**
   * Root of the bound layout. bind casts the view it receives, so it only succeeds when the
   * inflated root is a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView error;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView noWorkEmail;

  @NonNull
  public final ProgressBar progressBar;

  public FragmentEmailBinding(@NonNull LinearLayout rootView, @NonNull TextView emailTitle, @NonNull EditText inputField, @NonNull TextView error, @NonNull Button next, @NonNull TextView noWorkEmail, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.emailTitle = emailTitle;
    this.inputField = inputField;
    this.error = error;
    this.next = next;
    this.noWorkEmail = noWorkEmail;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout parameters from a container, and false keeps it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters. Attaching,
    // when asked for, is done by addView below, and a true flag with a null parent fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing; the
    // exception message below relies on that.
    int id;
    missingId: {
      id = R.id.email_title;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.input_field;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.no_work_email;
      TextView noWorkEmail = ViewBindings.findChildViewById(rootView, id);
      if (noWorkEmail == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentEmailBinding((LinearLayout) rootView, emailTitle, inputField, error, next, noWorkEmail, progressBar);
    }
    // Reached only through a break; getResourceName turns the remembered id into a package:id/name
    // string, for example one ending in id/input_field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
