/*
 * Provider that builds NotificationDetailsPresenter instances from a router provider and a
 * notifications repository provider. get() pulls one value from each and passes both to
 * newInstance, which calls the constructor directly. Nothing is cached here, so whether two
 * presenters share a router or repository depends only on the providers given. create and the
 * public constructor build the same factory.
 */
package com.brilatix.modules.notificationdetails.presenter;

import com.brilatix.modules.notificationdetails.contract.NotificationDetailsContract;
import com.brilatix.services.NotificationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationDetailsPresenter_Factory implements Factory<NotificationDetailsPresenter> {
  public final Provider<NotificationDetailsContract.Router> routerProvider;

  public final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public NotificationDetailsPresenter_Factory(
      Provider<NotificationDetailsContract.Router> routerProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public NotificationDetailsPresenter get() {
    // The router is fetched before the repository; if either provider throws, no presenter is
    // built.
    return newInstance(routerProvider.get(), notificationsRepositoryProvider.get());
  }

  public static NotificationDetailsPresenter_Factory create(
      Provider<NotificationDetailsContract.Router> routerProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new NotificationDetailsPresenter_Factory(routerProvider, notificationsRepositoryProvider);
  }

  public static NotificationDetailsPresenter newInstance(NotificationDetailsContract.Router router,
      NotificationsRepository notificationsRepository) {
    return new NotificationDetailsPresenter(router, notificationsRepository);
  }
}
