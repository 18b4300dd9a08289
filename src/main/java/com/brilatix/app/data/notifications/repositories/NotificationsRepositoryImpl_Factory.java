/*
 * Constructs the notifications repository from a context, the API service and the notification
 * DAO, drawing all three from providers on each get() call. The static newInstance is the only
 * place here that invokes the constructor. A change to the repository's constructor parameters
 * must therefore be mirrored in newInstance, create, the constructor and the field list.
 */
package com.brilatix.app.data.notifications.repositories;

import android.content.Context;

import com.brilatix.app.data.notifications.database.dao.NotificationDao;
import com.brilatix.app.data.notifications.services.NotificationsApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationsRepositoryImpl_Factory implements Factory<NotificationsRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<NotificationsApiService> serviceProvider;

  public final Provider<NotificationDao> notificationDbProvider;

  public NotificationsRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<NotificationsApiService> serviceProvider,
      Provider<NotificationDao> notificationDbProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.notificationDbProvider = notificationDbProvider;
  }

  @Override
  public NotificationsRepositoryImpl get() {
    // Provider order matches the constructor: context, remote service, then local DAO.
    return newInstance(contextProvider.get(), serviceProvider.get(), notificationDbProvider.get());
  }

  public static NotificationsRepositoryImpl_Factory create(
      Provider<Context> contextProvider, Provider<NotificationsApiService> serviceProvider,
      Provider<NotificationDao> notificationDbProvider) {
    return new NotificationsRepositoryImpl_Factory(contextProvider, serviceProvider, notificationDbProvider);
  }

  public static NotificationsRepositoryImpl newInstance(Context context,
      NotificationsApiService service, NotificationDao notificationDb) {
    return new NotificationsRepositoryImpl(context, service, notificationDb);
  }
}
