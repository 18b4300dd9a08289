/*
 * Gives typed access to the views of fragment_dallanex_card, whose top view is a
 * SwipeRefreshLayout with two card lists, an action group with a title and description, a location
 * banner and a permissions view under it. inflate creates the layout and passes its root to bind.
 * bind looks up seven ids in a fixed order and throws a NullPointerException for the first one
 * that is absent. bind does not look up the root; it casts the root and stores it in two fields.
 */
package com.brilatix.mobileaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brilatix.mobileaccess.R;
import com.brilatix.mobileaccess.modules.dallanex.card.view.PermissionsView;
import com.brilatix.mobileaccess.views.LocationBannerView;

/**
 * Holds the views of fragment_dallanex_card. The root is the swipe refresh layout.
 */
public final class FragmentDallanexCardBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root twice, so it can never be
   * the missing view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView cardActionDescription;

  @NonNull
  public final LinearLayout cardActionGroup;

  @NonNull
  public final TextView cardActionTitle;

  @NonNull
  public final RecyclerView dallanexCardList;

  @NonNull
  public final LocationBannerView locationBanner;

  /**
   * PermissionsView and LocationBannerView are custom classes; a view of another class at their
   * ids fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final PermissionsView permissionsView;

  @NonNull
  public final RecyclerView remoteCardList;

  private FragmentDallanexCardBinding(@NonNull SwipeRefreshLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView cardActionDescription, @NonNull LinearLayout cardActionGroup, @NonNull TextView cardActionTitle, @NonNull RecyclerView dallanexCardList, @NonNull LocationBannerView locationBanner, @NonNull PermissionsView permissionsView, @NonNull RecyclerView remoteCardList) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.cardActionDescription = cardActionDescription;
    this.cardActionGroup = cardActionGroup;
    this.cardActionTitle = cardActionTitle;
    this.dallanexCardList = dallanexCardList;
    this.locationBanner = locationBanner;
    this.permissionsView = permissionsView;
    this.remoteCardList = remoteCardList;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDallanexCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so its layout_ attributes are not applied and it is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDallanexCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that bind gets the layout's own top view; when attaching,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_dallanex_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDallanexCardBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. For example, if permissions_view is
    // absent, the search stops there and remote_card_list is never tried.
    missingId: {
      id = R.id.card_action_description;
      TextView cardActionDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardActionDescription == null) {
        break missingId;
      }

      id = R.id.card_action_group;
      LinearLayout cardActionGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardActionGroup == null) {
        break missingId;
      }

      id = R.id.card_action_title;
      TextView cardActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardActionTitle == null) {
        break missingId;
      }

      id = R.id.dallanex_card_list;
      RecyclerView dallanexCardList = ViewBindings.findChildViewById(rootView, id);
      if (dallanexCardList == null) {
        break missingId;
      }

      id = R.id.location_banner;
      LocationBannerView locationBanner = ViewBindings.findChildViewById(rootView, id);
      if (locationBanner == null) {
        break missingId;
      }

      id = R.id.permissions_view;
      PermissionsView permissionsView = ViewBindings.findChildViewById(rootView, id);
      if (permissionsView == null) {
        break missingId;
      }

      id = R.id.remote_card_list;
      RecyclerView remoteCardList = ViewBindings.findChildViewById(rootView, id);
      if (remoteCardList == null) {
        break missingId;
      }

      // Both casts throw ClassCastException if the layout's top view is not a SwipeRefreshLayout.
      return new FragmentDallanexCardBinding((SwipeRefreshLayout) rootView, (SwipeRefreshLayout) rootView, cardActionDescription, cardActionGroup, cardActionTitle, dallanexCardList, locationBanner, permissionsView, remoteCardList);
    }
    // The message shows the resource name of the missing id instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
