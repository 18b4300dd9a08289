/*
 * Binds fragment_notification_details, a LinearLayout root with a toolbar, a label for the
 * previous screen, and the notification's title, date and description. inflate creates the view
 * tree and passes it to bind. bind requires all five children and checks them in the order date,
 * description, previous_screen_name, title, toolbar. It throws with the resource name of the first
 * one that is absent.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for fragment_notification_details, one notification's title, date and text.
 */
public final class FragmentNotificationDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView previousScreenName;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Public and unchecked; bind is the path that verifies every argument is non-null before calling
   * it.
   */
  public FragmentNotificationDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView date, @NonNull TextView description, @NonNull TextView previousScreenName, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.date = date;
    this.description = description;
    this.previousScreenName = previousScreenName;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; a true attach flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Date is the first lookup; if it is missing, the error names date whatever else is absent.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.previous_screen_name;
      TextView previousScreenName = ViewBindings.findChildViewById(rootView, id);
      if (previousScreenName == null) {
        break missingId;
      }

      // Unlike the title in the languages screen, this title is required: a missing title aborts
      // the bind.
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

      // The cast requires a LinearLayout root; another root type throws a ClassCastException after
      // all five lookups have succeeded.
      return new FragmentNotificationDetailsBinding((LinearLayout) rootView, date, description, previousScreenName, title, toolbar);
    }
    // Reached only by a break, so id is the ID whose lookup returned null, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
