/*
 * Binds item_article: an image, a calendar block with month and date texts, a title and a
 * description, under a ConstraintLayout root. inflate builds the tree and passes its root to bind.
 * bind looks the six views up by ID in a fixed order and constructs the binding only when all are
 * present; otherwise it throws naming the first missing ID. ItemArticleDiscoveryBinding also
 * applies the same bind to the item_article view it finds inside its own layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brilatix.R;

/**
 * Binding for item_article.
 */
public final class ItemArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * The calendar container and the two texts inside it each get a field, since bind looks up
   * calendar, calendar_month and calendar_date separately.
   */
  @NonNull
  public final LinearLayout calendar;

  @NonNull
  public final TextView calendarMonth;

  @NonNull
  public final TextView calendarDate;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  private ItemArticleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull LinearLayout calendar, @NonNull TextView calendarMonth, @NonNull TextView calendarDate, @NonNull TextView title, @NonNull TextView description) {
    this.rootView = rootView;
    this.image = image;
    this.calendar = calendar;
    this.calendarMonth = calendarMonth;
    this.calendarDate = calendarDate;
    this.title = title;
    this.description = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the detached item root when attachToParent is false, leaving placement to the caller.
   */
  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, calendar, calendar_month, calendar_date, title, description. The first
    // null breaks out, so a layout lacking both title and description reports title.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.calendar;
      LinearLayout calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.calendar_month;
      TextView calendarMonth = ViewBindings.findChildViewById(rootView, id);
      if (calendarMonth == null) {
        break missingId;
      }

      id = R.id.calendar_date;
      TextView calendarDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarDate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; any other root type raises ClassCastException
      // here.
      return new ItemArticleBinding((ConstraintLayout) rootView, image, calendar, calendarMonth, calendarDate, title, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
