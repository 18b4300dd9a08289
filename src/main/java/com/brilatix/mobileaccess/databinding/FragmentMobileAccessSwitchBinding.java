/*
 * View binding for the integration switch layout: a title and an option group inside a
 * LinearLayout root. inflate loads the layout and delegates to bind. bind resolves both views by
 * id or throws naming the missing one.
 */
package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brilatix.mobileaccess.R;

/**
 * Holds the views of fragment_mobile_access_switch.
 */
public final class FragmentMobileAccessSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * MobileAccessSwitchFragment adds one RadioButton per integration to this group when the screen
   * is created.
   */
  @NonNull
  public final RadioGroup switchOptions;

  @NonNull
  public final TextView switchTitle;

  private FragmentMobileAccessSwitchBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup switchOptions, @NonNull TextView switchTitle) {
    this.rootView = rootView;
    this.switchOptions = switchOptions;
    this.switchTitle = switchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileAccessSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileAccessSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView rather than by the inflater, so bind always gets the layout's
    // root.
    View root = inflater.inflate(R.layout.fragment_mobile_access_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileAccessSwitchBinding bind(@NonNull View rootView) {
    int id;
    // switch_options is checked before switch_title; if both are absent, id still holds
    // switch_options when the block is left, so that is the one reported.
    missingId: {
      id = R.id.switch_options;
      RadioGroup switchOptions = ViewBindings.findChildViewById(rootView, id);
      if (switchOptions == null) {
        break missingId;
      }

      id = R.id.switch_title;
      TextView switchTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentMobileAccessSwitchBinding((LinearLayout) rootView, switchOptions, switchTitle);
    }
    // The message carries the id's full resource name, for example
    // com.brilatix.mobileaccess:id/switch_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
