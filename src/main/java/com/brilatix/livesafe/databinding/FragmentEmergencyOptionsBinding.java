/*
 * Inflates or wraps the emergency-options layout and returns its root LinearLayout with the call
 * button, text button and title already looked up. Both inflate overloads end in bind, the one
 * place the required views are checked. A layout missing any of them fails at once instead of
 * later, on first use.
 */
package com.brilatix.livesafe.databinding;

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
 * Holds the views of fragment_emergency_options.
 */
public final class FragmentEmergencyOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button emergencyOptionsCall;

  @NonNull
  public final Button emergencyOptionsText;

  @NonNull
  public final TextView emergencyOptionsTitle;

  private FragmentEmergencyOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button emergencyOptionsCall,
      @NonNull Button emergencyOptionsText,
      @NonNull TextView emergencyOptionsTitle) {
    this.rootView = rootView;
    this.emergencyOptionsCall = emergencyOptionsCall;
    this.emergencyOptionsText = emergencyOptionsText;
    this.emergencyOptionsTitle = emergencyOptionsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater builds no layout params for the root, so its layout_ attributes
   * are ignored.
   */
  @NonNull
  public static FragmentEmergencyOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the parent supply layout params while the inflated root, not the
    // parent, is returned. The root is then added by hand. Passing true with a null parent fails
    // with NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_emergency_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergencyOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in field order. At the first null lookup, id still holds that view's id;
    // for example, if only emergency_options_text is absent, the message names it.
    missingId: {
      id = R.id.emergency_options_call;
      Button emergencyOptionsCall = ViewBindings.findChildViewById(rootView, id);
      if (emergencyOptionsCall == null) {
        break missingId;
      }

      id = R.id.emergency_options_text;
      Button emergencyOptionsText = ViewBindings.findChildViewById(rootView, id);
      if (emergencyOptionsText == null) {
        break missingId;
      }

      id = R.id.emergency_options_title;
      TextView emergencyOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (emergencyOptionsTitle == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new FragmentEmergencyOptionsBinding((LinearLayout) rootView, emergencyOptionsCall, emergencyOptionsText, emergencyOptionsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
