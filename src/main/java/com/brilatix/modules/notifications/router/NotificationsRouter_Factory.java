/*
 * Supplies notification routers: the factory holds a provider of the fragment, and get() fetches
 * the fragment and hands it to newInstance, which wraps it in a new router. Nothing is cached, so
 * each get() call creates a separate router.
 */
package com.brilatix.modules.notifications.router;

import com.brilatix.modules.notifications.view.NotificationsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationsRouter_Factory implements Factory<NotificationsRouter> {
  public final Provider<NotificationsFragment> fragmentProvider;

  public NotificationsRouter_Factory(Provider<NotificationsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NotificationsRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static NotificationsRouter_Factory create(Provider<NotificationsFragment> fragmentProvider) {
    return new NotificationsRouter_Factory(fragmentProvider);
  }

  public static NotificationsRouter newInstance(NotificationsFragment fragment) {
    return new NotificationsRouter(fragment);
  }
}
