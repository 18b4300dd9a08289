/*
 * View binding for the request-access layout: a button, a description and a title inside a
 * LinearLayout root. inflate loads fragment_request_access and hands the root to bind. bind
 * resolves the three views by id and builds the holder only when every one is found. Otherwise it
 * throws a NullPointerException carrying the missing id's resource name.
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
 * Holds the views of fragment_request_access.
 */
public final class FragmentRequestAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button requestAccessButton;

  @NonNull
  public final TextView requestAccessDescription;

  @NonNull
  public final TextView requestAccessTitle;

  /**
   * Reached only from bind, so each field is non-null, as its annotation states.
   */
  private FragmentRequestAccessBinding(@NonNull LinearLayout rootView, @NonNull Button requestAccessButton, @NonNull TextView requestAccessDescription, @NonNull TextView requestAccessTitle) {
    this.rootView = rootView;
    this.requestAccessButton = requestAccessButton;
    this.requestAccessDescription = requestAccessDescription;
    this.requestAccessTitle = requestAccessTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without the inflater attaching it; addView
    // attaches it when the caller asks.
    View root = inflater.inflate(R.layout.fragment_request_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestAccessBinding bind(@NonNull View rootView) {
    int id;
    // The button is looked up first, then the description, then the title. The first null breaks
    // out of the block, and id still holds that lookup's id for the message.
    missingId: {
      id = R.id.request_access_button;
      Button requestAccessButton = ViewBindings.findChildViewById(rootView, id);
      if (requestAccessButton == null) {
        break missingId;
      }

      id = R.id.request_access_description;
      TextView requestAccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (requestAccessDescription == null) {
        break missingId;
      }

      id = R.id.request_access_title;
      TextView requestAccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (requestAccessTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new FragmentRequestAccessBinding((LinearLayout) rootView, requestAccessButton, requestAccessDescription, requestAccessTitle);
    }
    // The resource name has the form com.brilatix.mobileaccess:id/request_access_title, so the log
    // shows which layout id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
