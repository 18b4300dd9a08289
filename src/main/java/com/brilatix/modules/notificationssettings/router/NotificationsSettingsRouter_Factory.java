/*
 * Supplies notifications settings routers to the dependency graph. Each get() asks the fragment
 * provider for the fragment and builds a new router around it, and newInstance() builds one
 * straight from a fragment.
 */
package com.brilatix.modules.notificationssettings.router;

import com.brilatix.modules.notificationssettings.view.NotificationsSettingsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationsSettingsRouter_Factory implements Factory<NotificationsSettingsRouter> {
  /**
   * Queried on every get(), not at construction, so the fragment is resolved only when a router is
   * built.
   */
  public final Provider<NotificationsSettingsFragment> fragmentProvider;

  public NotificationsSettingsRouter_Factory(Provider<NotificationsSettingsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NotificationsSettingsRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static NotificationsSettingsRouter_Factory create(
      Provider<NotificationsSettingsFragment> fragmentProvider) {
    return new NotificationsSettingsRouter_Factory(fragmentProvider);
  }

  public static NotificationsSettingsRouter newInstance(NotificationsSettingsFragment fragment) {
    return new NotificationsSettingsRouter(fragment);
  }
}
