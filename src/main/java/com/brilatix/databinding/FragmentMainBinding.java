/*
 * Binds the fragment_main layout, whose root is itself the drawer, to typed references for the
 * main content area, the bottom navigation and the drawer's entries. inflate creates the view tree
 * and hands it to bind. bind checks ten child IDs in a fixed order and throws on the first one
 * that is absent, so it returns only a complete binding. The drawer's notifications row is bound
 * both as a whole and through its separate title and badge views.
 */
package com.brilatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.brilatix.R;

/**
 * Binding for fragment_main.
 */
public final class FragmentMainBinding implements ViewBinding {
  /**
   * Private, unlike the other fields; outside code reaches the root through getRoot or through
   * drawerLayout, which holds the same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Not looked up by ID: bind casts the root itself, so this field and rootView are always the
   * same DrawerLayout instance.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final TextView drawerUserName;

  @NonNull
  public final TextView drawerCompanyName;

  @NonNull
  public final RecyclerView drawerBuildingsList;

  @NonNull
  public final LinearLayout drawerNotifications;

  @NonNull
  public final TextView drawerNotificationsTitle;

  @NonNull
  public final ImageView drawerNotificationsBadge;

  @NonNull
  public final TextView drawerSettings;

  @NonNull
  public final TextView drawerShareApp;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after its
   * lookup returned non-null.
   */
  private FragmentMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout mainContainer, @NonNull BottomNavigationView bottomNavView, @NonNull TextView drawerUserName, @NonNull TextView drawerCompanyName, @NonNull RecyclerView drawerBuildingsList, @NonNull LinearLayout drawerNotifications, @NonNull TextView drawerNotificationsTitle, @NonNull ImageView drawerNotificationsBadge, @NonNull TextView drawerSettings, @NonNull TextView drawerShareApp) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.mainContainer = mainContainer;
    this.bottomNavView = bottomNavView;
    this.drawerUserName = drawerUserName;
    this.drawerCompanyName = drawerCompanyName;
    this.drawerBuildingsList = drawerBuildingsList;
    this.drawerNotifications = drawerNotifications;
    this.drawerNotificationsTitle = drawerNotificationsTitle;
    this.drawerNotificationsBadge = drawerNotificationsBadge;
    this.drawerSettings = drawerSettings;
    this.drawerShareApp = drawerShareApp;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only provides layout params; with attachToParent true, the
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must be a DrawerLayout; any other root type fails here with a ClassCastException
      // before any child lookup runs.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Each lookup first stores its ID in id, so a break out of the block leaves the failing ID
      // behind for the error message.
      id = R.id.main_container;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.bottom_nav_view;
      // findChildViewById is generic, so a view with this ID but an unrelated type fails with a
      // ClassCastException on assignment rather than taking the missing-ID path.
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.drawer_user_name;
      TextView drawerUserName = ViewBindings.findChildViewById(rootView, id);
      if (drawerUserName == null) {
        break missingId;
      }

      id = R.id.drawer_company_name;
      TextView drawerCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (drawerCompanyName == null) {
        break missingId;
      }

      id = R.id.drawer_buildings_list;
      RecyclerView drawerBuildingsList = ViewBindings.findChildViewById(rootView, id);
      if (drawerBuildingsList == null) {
        break missingId;
      }

      // This is the row container; its title and badge are looked up separately below, searched
      // from rootView rather than from within this row.
      id = R.id.drawer_notifications;
      LinearLayout drawerNotifications = ViewBindings.findChildViewById(rootView, id);
      if (drawerNotifications == null) {
        break missingId;
      }

      id = R.id.drawer_notifications_title;
      TextView drawerNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (drawerNotificationsTitle == null) {
        break missingId;
      }

      id = R.id.drawer_notifications_badge;
      ImageView drawerNotificationsBadge = ViewBindings.findChildViewById(rootView, id);
      if (drawerNotificationsBadge == null) {
        break missingId;
      }

      id = R.id.drawer_settings;
      TextView drawerSettings = ViewBindings.findChildViewById(rootView, id);
      if (drawerSettings == null) {
        break missingId;
      }

      id = R.id.drawer_share_app;
      TextView drawerShareApp = ViewBindings.findChildViewById(rootView, id);
      if (drawerShareApp == null) {
        break missingId;
      }

      // rootView is cast a second time here, which yields the same object already held in
      // drawerLayout.
      return new FragmentMainBinding((DrawerLayout) rootView, drawerLayout, mainContainer, bottomNavView, drawerUserName, drawerCompanyName, drawerBuildingsList, drawerNotifications, drawerNotificationsTitle, drawerNotificationsBadge, drawerSettings, drawerShareApp);
    }
    // Turns the numeric ID into its resource name and reports it as a NullPointerException; for
    // example, a missing drawer_settings gives a message ending in id/drawer_settings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
