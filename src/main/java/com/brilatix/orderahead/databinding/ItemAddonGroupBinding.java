/*
 * Holds an add-on group header's title and subtitle, found under the LinearLayout root of
 * item_addon_group. inflate builds the header and passes its root to bind, which throws naming the
 * first missing view, so a returned binding has both fields set.
 */
package com.brilatix.orderahead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.orderahead.R;

/**
 * Binding for item_addon_group, the header of an add-on group.
 */
public final class ItemAddonGroupBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it receives to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public ItemAddonGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView subtitle, @NonNull
      TextView title) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddonGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddonGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_addon_group, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddonGroupBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so the message after a break names the missing view.
    int id;
    missingId: {
      // subtitle is looked up before title, so with both absent the message names subtitle.
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemAddonGroupBinding((LinearLayout) rootView, subtitle, title);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
