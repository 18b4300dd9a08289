/*
 * Builds notification presenters on demand for Dagger. The factory holds one provider for the
 * router and one for the notifications repository. Each get() call asks both providers for a value
 * and passes them to newInstance, which calls the presenter constructor. Callers obtain a factory
 * from two existing providers through the static create method.
 */
package com.brilatix.modules.notifications.presenter;

import com.brilatix.modules.notifications.contract.NotificationsContract;
import com.brilatix.services.NotificationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationsPresenter_Factory implements Factory<NotificationsPresenter> {
  public final Provider<NotificationsContract.Router> routerProvider;

  public final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public NotificationsPresenter_Factory(Provider<NotificationsContract.Router> routerProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public NotificationsPresenter get() {
    // The router is requested before the repository. Nothing is cached here, so each call yields a
    // new presenter built from whatever the providers return at that moment.
    return newInstance(routerProvider.get(), notificationsRepositoryProvider.get());
  }

  public static NotificationsPresenter_Factory create(
      Provider<NotificationsContract.Router> routerProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new NotificationsPresenter_Factory(routerProvider, notificationsRepositoryProvider);
  }

  public static NotificationsPresenter newInstance(NotificationsContract.Router router,
      NotificationsRepository notificationsRepository) {
    return new NotificationsPresenter(router, notificationsRepository);
  }
}
