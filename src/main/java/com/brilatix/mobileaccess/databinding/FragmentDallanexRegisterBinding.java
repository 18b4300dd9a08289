/*
 * View binding for the registration layout. Both inflate overloads load fragment_dallanex_register
 * and pass the root to bind. bind resolves the button, description, error and title views by id
 * and wraps them with the root in one immutable holder. A missing view stops binding with a
 * NullPointerException that names its id, so a layout and its screen code cannot drift apart
 * silently.
 */
package com.brilatix.mobileaccess.databinding;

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
import com.brilatix.mobileaccess.R;

/**
 * Holds the views of fragment_dallanex_register.
 */
public final class FragmentDallanexRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final TextView registerDescription;

  @NonNull
  public final TextView registerError;

  @NonNull
  public final TextView registerTitle;

  /**
   * Only bind calls this, after each of the four views has been found.
   */
  private FragmentDallanexRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button registerButton, @NonNull TextView registerDescription, @NonNull TextView registerError, @NonNull TextView registerTitle) {
    this.rootView = rootView;
    this.registerButton = registerButton;
    this.registerDescription = registerDescription;
    this.registerError = registerError;
    this.registerTitle = registerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDallanexRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDallanexRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent size the root; the optional addView below then
    // attaches the same root that bind receives.
    View root = inflater.inflate(R.layout.fragment_dallanex_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDallanexRegisterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the single throw below. Because id is
    // reassigned before each lookup, it always holds the id that failed. Example: if
    // register_description is absent, the loop stops there and register_error and register_title
    // are never searched.
    missingId: {
      id = R.id.register_button;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.register_description;
      TextView registerDescription = ViewBindings.findChildViewById(rootView, id);
      if (registerDescription == null) {
        break missingId;
      }

      id = R.id.register_error;
      TextView registerError = ViewBindings.findChildViewById(rootView, id);
      if (registerError == null) {
        break missingId;
      }

      id = R.id.register_title;
      TextView registerTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentDallanexRegisterBinding((LinearLayout) rootView, registerButton, registerDescription, registerError, registerTitle);
    }
    // getResourceName turns the numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
