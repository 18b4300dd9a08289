/*
 * Binds one row of the notifications list: a LinearLayout holding a badge image, a date, an icon,
 * a notification title and a type label. inflate creates the row and passes its root to bind. bind
 * resolves the five children in a fixed order and throws as soon as one is missing, so a returned
 * binding always holds every view.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for item_notification, one row of the notifications list.
 */
public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final TextView type;

  /**
   * Stores the views exactly as given. The non-null guarantee on each field comes from bind, not
   * from this constructor.
   */
  public ItemNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView badge, @NonNull TextView date, @NonNull ImageView icon, @NonNull TextView notificationTitle, @NonNull TextView type) {
    this.rootView = rootView;
    this.badge = badge;
    this.date = date;
    this.icon = icon;
    this.notificationTitle = notificationTitle;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for the root's layout params. The addView below attaches the root when
    // requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The search order is badge, date, icon, notification_title, type, and id is updated before
    // each search. For example, if icon and type are both missing, the break at icon leaves id as
    // R.id.icon and only icon is reported.
    missingId: {
      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.notification_title;
      // The Java field is notificationTitle while the layout id is notification_title. This
      // pattern of matching field names to ids holds for every lookup here.
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Only reached with all five children present. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ItemNotificationBinding((LinearLayout) rootView, badge, date, icon, notificationTitle, type);
    }
    // Turns the numeric id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
