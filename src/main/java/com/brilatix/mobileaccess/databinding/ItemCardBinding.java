/*
 * View binding for a single card row with app name, status and title texts under a LinearLayout
 * root. inflate creates a row and bind wraps an existing one. Each instance holds the views of one
 * row only.
 */
package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brilatix.mobileaccess.R;

/**
 * Holds the views of item_card, one card of a card list.
 */
public final class ItemCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardAppName;

  @NonNull
  public final TextView cardStatus;

  @NonNull
  public final TextView cardTitle;

  private ItemCardBinding(@NonNull LinearLayout rootView, @NonNull TextView cardAppName, @NonNull TextView cardStatus, @NonNull TextView cardTitle) {
    this.rootView = rootView;
    this.cardAppName = cardAppName;
    this.cardStatus = cardStatus;
    this.cardTitle = cardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For a RecyclerView row, callers pass the list as parent with attachToParent false, since the
   * list attaches rows itself; passing true would add the row directly to the parent.
   */
  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run app name, status, title. The first missing one breaks out with id still set to
    // it, so the exception names exactly that view.
    missingId: {
      id = R.id.card_app_name;
      TextView cardAppName = ViewBindings.findChildViewById(rootView, id);
      if (cardAppName == null) {
        break missingId;
      }

      id = R.id.card_status;
      TextView cardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if item_card's top view is not a LinearLayout.
      return new ItemCardBinding((LinearLayout) rootView, cardAppName, cardStatus, cardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
