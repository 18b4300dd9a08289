/*
 * View binding for the proximity access layout: a location banner, a card list, a contact button
 * and an empty-state text under a LinearLayout root. inflate loads the layout and passes the root
 * to bind. bind resolves each view by id in field-name order. It returns a holder only when all
 * four views are present and otherwise throws naming the first missing id.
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
 * Holds the views of fragment_proxy_mobile_access.
 */
public final class FragmentProxyMobileAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own LocationBannerView, so the layout must declare that class under this
   * id.
   */
  @NonNull
  public final LocationBannerView locationBanner;

  /**
   * A RecyclerView is bound here, but setting its adapter and layout manager is left to the
   * screen.
   */
  @NonNull
  public final RecyclerView proxyCardList;

  @NonNull
  public final Button proxyContactButton;

  @NonNull
  public final TextView proxyEmptyText;

  private FragmentProxyMobileAccessBinding(@NonNull LinearLayout rootView, @NonNull LocationBannerView locationBanner, @NonNull RecyclerView proxyCardList, @NonNull Button proxyContactButton, @NonNull TextView proxyEmptyText) {
    this.rootView = rootView;
    this.locationBanner = locationBanner;
    this.proxyCardList = proxyCardList;
    this.proxyContactButton = proxyContactButton;
    this.proxyEmptyText = proxyEmptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProxyMobileAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProxyMobileAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still gives the root layout params from the parent, and
    // the separate addView keeps attaching under the caller's control.
    View root = inflater.inflate(R.layout.fragment_proxy_mobile_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProxyMobileAccessBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup leaves the labeled block with id set to the lookup that failed. Example:
    // if location_banner exists but proxy_card_list does not, the loop stops there and the
    // exception names proxy_card_list.
    missingId: {
      id = R.id.location_banner;
      // If the view with this id is not a LocationBannerView, the assignment throws
      // ClassCastException instead of returning null.
      LocationBannerView locationBanner = ViewBindings.findChildViewById(rootView, id);
      if (locationBanner == null) {
        break missingId;
      }

      id = R.id.proxy_card_list;
      RecyclerView proxyCardList = ViewBindings.findChildViewById(rootView, id);
      if (proxyCardList == null) {
        break missingId;
      }

      id = R.id.proxy_contact_button;
      Button proxyContactButton = ViewBindings.findChildViewById(rootView, id);
      if (proxyContactButton == null) {
        break missingId;
      }

      id = R.id.proxy_empty_text;
      TextView proxyEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (proxyEmptyText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentProxyMobileAccessBinding((LinearLayout) rootView, locationBanner, proxyCardList, proxyContactButton, proxyEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
