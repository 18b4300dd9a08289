/*
 * Holds typed references to the price, date, address and virtual-event views of a block that the
 * article layout includes and binds through this class. bind walks sixteen required ids in a fixed
 * order and throws on the first one not found under the root. The two inflate overloads inflate
 * the block's own layout and hand its root to bind. Fields are final and set once by the private
 * constructor.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilatix.R;

/**
 * Binding for content_date_address_block: the price, date, address and virtual-event lines of an article.
 */
public final class ContentDateAddressBlockBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView addToCalendar;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references in the
   * layout, so one call shows or hides them together.
   */
  @NonNull
  public final Group dateGroup;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView address1Line;

  @NonNull
  public final TextView address2Line;

  @NonNull
  public final TextView openInMaps;

  @NonNull
  public final TextView details;

  @NonNull
  public final ImageView virtualIcon;

  @NonNull
  public final TextView virtualTitle;

  @NonNull
  public final TextView virtualDescription;

  @NonNull
  public final TextView virtualLink;

  /**
   * Like dateGroup, a Group whose visibility applies to the views it references, which lets that
   * set be toggled with one call.
   */
  @NonNull
  public final Group virtualGroup;

  /**
   * Private, so the only way to get an instance is bind, which makes sure every argument is
   * non-null.
   */
  private ContentDateAddressBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView price,
      @NonNull ImageView dateIcon,
      @NonNull TextView date,
      @NonNull TextView time,
      @NonNull TextView addToCalendar,
      @NonNull Group dateGroup,
      @NonNull ImageView locationIcon,
      @NonNull TextView address1Line,
      @NonNull TextView address2Line,
      @NonNull TextView openInMaps,
      @NonNull TextView details,
      @NonNull ImageView virtualIcon,
      @NonNull TextView virtualTitle,
      @NonNull TextView virtualDescription,
      @NonNull TextView virtualLink,
      @NonNull Group virtualGroup) {
    this.rootView = rootView;
    this.price = price;
    this.dateIcon = dateIcon;
    this.date = date;
    this.time = time;
    this.addToCalendar = addToCalendar;
    this.dateGroup = dateGroup;
    this.locationIcon = locationIcon;
    this.address1Line = address1Line;
    this.address2Line = address2Line;
    this.openInMaps = openInMaps;
    this.details = details;
    this.virtualIcon = virtualIcon;
    this.virtualTitle = virtualTitle;
    this.virtualDescription = virtualDescription;
    this.virtualLink = virtualLink;
    this.virtualGroup = virtualGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDateAddressBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the block without a parent, so it gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDateAddressBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by hand below so that bind always receives
    // the block's own root, not the parent. Passing attachToParent true with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.content_date_address_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDateAddressBlockBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step. When a lookup returns null, the break leaves the
    // block with id still set to that view's id.
    int id;
    missingId: {
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.date_icon;
      ImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.add_to_calendar;
      TextView addToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (addToCalendar == null) {
        break missingId;
      }

      id = R.id.date_group;
      // Groups are views in the hierarchy too, so a layout without date_group fails here just as a
      // missing text view would.
      Group dateGroup = ViewBindings.findChildViewById(rootView, id);
      if (dateGroup == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.address_1_line;
      TextView address1Line = ViewBindings.findChildViewById(rootView, id);
      if (address1Line == null) {
        break missingId;
      }

      id = R.id.address_2_line;
      TextView address2Line = ViewBindings.findChildViewById(rootView, id);
      if (address2Line == null) {
        break missingId;
      }

      id = R.id.open_in_maps;
      TextView openInMaps = ViewBindings.findChildViewById(rootView, id);
      if (openInMaps == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.virtual_icon;
      ImageView virtualIcon = ViewBindings.findChildViewById(rootView, id);
      if (virtualIcon == null) {
        break missingId;
      }

      id = R.id.virtual_title;
      TextView virtualTitle = ViewBindings.findChildViewById(rootView, id);
      if (virtualTitle == null) {
        break missingId;
      }

      id = R.id.virtual_description;
      TextView virtualDescription = ViewBindings.findChildViewById(rootView, id);
      if (virtualDescription == null) {
        break missingId;
      }

      id = R.id.virtual_link;
      TextView virtualLink = ViewBindings.findChildViewById(rootView, id);
      if (virtualLink == null) {
        break missingId;
      }

      id = R.id.virtual_group;
      Group virtualGroup = ViewBindings.findChildViewById(rootView, id);
      if (virtualGroup == null) {
        break missingId;
      }

      // All sixteen lookups succeeded. The cast requires the block's root to be a ConstraintLayout
      // and throws ClassCastException otherwise.
      return new ContentDateAddressBlockBinding((ConstraintLayout) rootView, price, dateIcon, date, time, addToCalendar, dateGroup, locationIcon, address1Line, address2Line, openInMaps, details, virtualIcon, virtualTitle, virtualDescription, virtualLink, virtualGroup);
    }
    // Only reached through a break, and the message names the first absent view by resource name.
    // For example, with price present but date_icon absent, it names date_icon, and nothing after
    // it is checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with that message; when bind runs from
    // ContentArticleViewBinding.bind, it propagates out of that call too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
