/*
 * Binds fragment_home, whose root is a SwipeRefreshLayout, and exposes nineteen typed children.
 * They span the app bar and collapsing toolbar, several images, a scrolling content list, an
 * update banner card, a PromoTileView and two RecyclerViews. Either inflate overload creates the
 * tree and passes it to bind. bind first casts the root, then looks up eighteen descendants in a
 * fixed order and throws a NullPointerException naming the first one absent. The private
 * constructor is called only from bind, so every instance holds all views non-null.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.brilatix.modules.home.view.PromoTileView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.brilatix.R;

/**
 * Binding for fragment_home.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private root. The same object is also exposed as swipeRefreshLayout, so getRoot and that field
   * always return one instance.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Not found by id: bind sets it by casting the root itself, so it is the root under a second
   * name and no id is checked for it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppBarLayout homeAppbar;

  @NonNull
  public final CollapsingToolbarLayout homeCollapsing;

  @NonNull
  public final ImageView homeBackdrop;

  @NonNull
  public final ImageView homePortfolio;

  /**
   * A Space draws nothing, but bind still requires it, so removing circle_collapsed_target from
   * the layout makes bind throw.
   */
  @NonNull
  public final Space circleCollapsedTarget;

  @NonNull
  public final Toolbar homeToolbar;

  @NonNull
  public final ImageView homeTopLogo;

  @NonNull
  public final ImageView homeScreenBuildingLogo;

  @NonNull
  public final NestedScrollView homeScreenContentList;

  /**
   * updateCacheBanner and updateCacheBannerContainer come from separate lookups against the root,
   * so each id has to exist on its own.
   */
  @NonNull
  public final CardView updateCacheBanner;

  @NonNull
  public final LinearLayout updateCacheBannerContainer;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView bannerText;

  /**
   * PromoTileView is an app class. A view under promo_tile_view of another type fails with
   * ClassCastException at its assignment in bind rather than returning null.
   */
  @NonNull
  public final PromoTileView promoTileView;

  @NonNull
  public final TextView buildingAppsTitle;

  @NonNull
  public final RecyclerView homeTopModulesList;

  @NonNull
  public final TextView viewAllBuildingApps;

  @NonNull
  public final RecyclerView articlesSectionsList;

  /**
   * Twenty positional arguments, several sharing ImageView, TextView or RecyclerView. Swapping
   * same-typed ones compiles but wires fields to the wrong views, so keep the order matching the
   * call in bind.
   */
  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppBarLayout homeAppbar, @NonNull CollapsingToolbarLayout homeCollapsing, @NonNull ImageView homeBackdrop, @NonNull ImageView homePortfolio, @NonNull Space circleCollapsedTarget, @NonNull Toolbar homeToolbar, @NonNull ImageView homeTopLogo, @NonNull ImageView homeScreenBuildingLogo, @NonNull NestedScrollView homeScreenContentList, @NonNull CardView updateCacheBanner, @NonNull LinearLayout updateCacheBannerContainer, @NonNull ImageView bannerImage, @NonNull TextView bannerText, @NonNull PromoTileView promoTileView, @NonNull TextView buildingAppsTitle, @NonNull RecyclerView homeTopModulesList, @NonNull TextView viewAllBuildingApps, @NonNull RecyclerView articlesSectionsList) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.homeAppbar = homeAppbar;
    this.homeCollapsing = homeCollapsing;
    this.homeBackdrop = homeBackdrop;
    this.homePortfolio = homePortfolio;
    this.circleCollapsedTarget = circleCollapsedTarget;
    this.homeToolbar = homeToolbar;
    this.homeTopLogo = homeTopLogo;
    this.homeScreenBuildingLogo = homeScreenBuildingLogo;
    this.homeScreenContentList = homeScreenContentList;
    this.updateCacheBanner = updateCacheBanner;
    this.updateCacheBannerContainer = updateCacheBannerContainer;
    this.bannerImage = bannerImage;
    this.bannerText = bannerText;
    this.promoTileView = promoTileView;
    this.buildingAppsTitle = buildingAppsTitle;
    this.homeTopModulesList = homeTopModulesList;
    this.viewAllBuildingApps = viewAllBuildingApps;
    this.articlesSectionsList = articlesSectionsList;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with no attach gives a detached root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout parameters; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a SwipeRefreshLayout throws
      // ClassCastException before the missing-view check can report anything.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // From here id tracks the current lookup, and a break leaves it at the first absent view.
      // For example, it stays at R.id.banner_image when the previous eleven lookups succeed and
      // that one fails.
      id = R.id.home_appbar;
      AppBarLayout homeAppbar = ViewBindings.findChildViewById(rootView, id);
      if (homeAppbar == null) {
        break missingId;
      }

      id = R.id.home_collapsing;
      CollapsingToolbarLayout homeCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (homeCollapsing == null) {
        break missingId;
      }

      id = R.id.home_backdrop;
      ImageView homeBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (homeBackdrop == null) {
        break missingId;
      }

      id = R.id.home_portfolio;
      ImageView homePortfolio = ViewBindings.findChildViewById(rootView, id);
      if (homePortfolio == null) {
        break missingId;
      }

      id = R.id.circle_collapsed_target;
      Space circleCollapsedTarget = ViewBindings.findChildViewById(rootView, id);
      if (circleCollapsedTarget == null) {
        break missingId;
      }

      id = R.id.home_toolbar;
      Toolbar homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }

      id = R.id.home_top_logo;
      ImageView homeTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeTopLogo == null) {
        break missingId;
      }

      id = R.id.home_screen_building_logo;
      ImageView homeScreenBuildingLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenBuildingLogo == null) {
        break missingId;
      }

      id = R.id.home_screen_content_list;
      NestedScrollView homeScreenContentList = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenContentList == null) {
        break missingId;
      }

      id = R.id.update_cache_banner;
      CardView updateCacheBanner = ViewBindings.findChildViewById(rootView, id);
      if (updateCacheBanner == null) {
        break missingId;
      }

      id = R.id.update_cache_banner_container;
      LinearLayout updateCacheBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (updateCacheBannerContainer == null) {
        break missingId;
      }

      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_text;
      TextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.promo_tile_view;
      PromoTileView promoTileView = ViewBindings.findChildViewById(rootView, id);
      if (promoTileView == null) {
        break missingId;
      }

      id = R.id.building_apps_title;
      TextView buildingAppsTitle = ViewBindings.findChildViewById(rootView, id);
      if (buildingAppsTitle == null) {
        break missingId;
      }

      id = R.id.home_top_modules_list;
      // Both RecyclerViews are only located here. No adapter or layout manager is set, so the
      // caller has to configure them before they show items.
      RecyclerView homeTopModulesList = ViewBindings.findChildViewById(rootView, id);
      if (homeTopModulesList == null) {
        break missingId;
      }

      id = R.id.view_all_building_apps;
      TextView viewAllBuildingApps = ViewBindings.findChildViewById(rootView, id);
      if (viewAllBuildingApps == null) {
        break missingId;
      }

      id = R.id.articles_sections_list;
      RecyclerView articlesSectionsList = ViewBindings.findChildViewById(rootView, id);
      if (articlesSectionsList == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside swipeRefreshLayout, which already holds
      // the same cast root.
      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, swipeRefreshLayout, homeAppbar, homeCollapsing, homeBackdrop, homePortfolio, circleCollapsedTarget, homeToolbar, homeTopLogo, homeScreenBuildingLogo, homeScreenContentList, updateCacheBanner, updateCacheBannerContainer, bannerImage, bannerText, promoTileView, buildingAppsTitle, homeTopModulesList, viewAllBuildingApps, articlesSectionsList);
    }
    // Only reached after a break; getResourceName turns the remembered id into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
