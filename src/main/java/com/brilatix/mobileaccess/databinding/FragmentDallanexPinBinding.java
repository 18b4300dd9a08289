/*
 * View binding for the PIN entry layout. inflate loads the layout and hands its root to bind. bind
 * looks up the error text, PIN field, resend and submit buttons and title by id, and stops with an
 * exception as soon as one is absent. Callers either inflate a new tree or bind one that already
 * exists, then reach the widgets through the public final fields and the root through getRoot.
 */
package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brilatix.mobileaccess.R;

/**
 * Holds the views of fragment_dallanex_pin.
 */
public final class FragmentDallanexPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pinError;

  @NonNull
  public final EditText pinInput;

  @NonNull
  public final Button pinResendButton;

  @NonNull
  public final Button pinSubmitButton;

  @NonNull
  public final TextView pinTitle;

  /**
   * Private, so every instance comes from bind and holds only views that were found.
   */
  private FragmentDallanexPinBinding(@NonNull LinearLayout rootView, @NonNull TextView pinError, @NonNull EditText pinInput, @NonNull Button pinResendButton, @NonNull Button pinSubmitButton, @NonNull TextView pinTitle) {
    this.rootView = rootView;
    this.pinError = pinError;
    this.pinInput = pinInput;
    this.pinResendButton = pinResendButton;
    this.pinSubmitButton = pinSubmitButton;
    this.pinTitle = pinTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDallanexPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDallanexPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so it only supplies layout params
    // for the root; attaching is a separate addView step, and bind always gets the layout's own
    // root.
    View root = inflater.inflate(R.layout.fragment_dallanex_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDallanexPinBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to one shared error path. id always
    // holds the last id tried, so it names the missing view. Lookups run in field-name order, so
    // if pin_input and pin_title are both absent, pin_input is the one reported.
    missingId: {
      id = R.id.pin_error;
      TextView pinError = ViewBindings.findChildViewById(rootView, id);
      if (pinError == null) {
        break missingId;
      }

      id = R.id.pin_input;
      EditText pinInput = ViewBindings.findChildViewById(rootView, id);
      if (pinInput == null) {
        break missingId;
      }

      id = R.id.pin_resend_button;
      Button pinResendButton = ViewBindings.findChildViewById(rootView, id);
      if (pinResendButton == null) {
        break missingId;
      }

      id = R.id.pin_submit_button;
      Button pinSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (pinSubmitButton == null) {
        break missingId;
      }

      id = R.id.pin_title;
      TextView pinTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentDallanexPinBinding((LinearLayout) rootView, pinError, pinInput, pinResendButton, pinSubmitButton, pinTitle);
    }
    // getResourceName returns the full name in package:id/entry form, so the message ends with,
    // for example, com.brilatix.mobileaccess:id/pin_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
