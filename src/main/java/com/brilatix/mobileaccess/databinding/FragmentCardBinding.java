/*
 * Gives typed access to five views of fragment_card, among them a RecyclerView and a custom
 * LocationBannerView. inflate makes the layout and passes its root to bind. bind finds each id
 * under that root in a fixed order and returns a complete binding, or throws for the first id it
 * cannot find, so a binding never holds a missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brilatix.mobileaccess.R;
import com.brilatix.mobileaccess.views.LocationBannerView;

/**
 * Holds the views of fragment_card.
 */
public final class FragmentCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardHint;

  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final Button contactUsButton;

  /**
   * findChildViewById is generic, so a view of another class at location_banner fails here with
   * ClassCastException rather than coming back as null.
   */
  @NonNull
  public final LocationBannerView locationBanner;

  @NonNull
  public final TextView readerBanner;

  private FragmentCardBinding(@NonNull LinearLayout rootView, @NonNull TextView cardHint, @NonNull RecyclerView cardList, @NonNull Button contactUsButton, @NonNull LocationBannerView locationBanner, @NonNull TextView readerBanner) {
    this.rootView = rootView;
    this.cardHint = cardHint;
    this.cardList = cardList;
    this.contactUsButton = contactUsButton;
    this.locationBanner = locationBanner;
    this.readerBanner = readerBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's top view rather than parent;
    // the next line attaches the view when asked.
    View root = inflater.inflate(R.layout.fragment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardBinding bind(@NonNull View rootView) {
    // If both card_list and reader_banner were absent, the message would name only card_list,
    // because the search stops at the first gap.
    int id;
    missingId: {
      id = R.id.card_hint;
      TextView cardHint = ViewBindings.findChildViewById(rootView, id);
      if (cardHint == null) {
        break missingId;
      }

      id = R.id.card_list;
      RecyclerView cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.contact_us_button;
      Button contactUsButton = ViewBindings.findChildViewById(rootView, id);
      if (contactUsButton == null) {
        break missingId;
      }

      id = R.id.location_banner;
      LocationBannerView locationBanner = ViewBindings.findChildViewById(rootView, id);
      if (locationBanner == null) {
        break missingId;
      }

      id = R.id.reader_banner;
      TextView readerBanner = ViewBindings.findChildViewById(rootView, id);
      if (readerBanner == null) {
        break missingId;
      }

      return new FragmentCardBinding((LinearLayout) rootView, cardHint, cardList, contactUsButton, locationBanner, readerBanner);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
