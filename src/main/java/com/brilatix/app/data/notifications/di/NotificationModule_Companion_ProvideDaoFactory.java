/*
 * Supplies the notification DAO by taking the notifications database from its provider and asking
 * the module's companion method for the DAO. get() and the static provideDao share that path.
 */
package com.brilatix.app.data.notifications.di;

import com.brilatix.app.data.notifications.database.NotificationsDatabase;
import com.brilatix.app.data.notifications.database.dao.NotificationDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationModule_Companion_ProvideDaoFactory implements Factory<NotificationDao> {
  public final Provider<NotificationsDatabase> dataBaseProvider;

  public NotificationModule_Companion_ProvideDaoFactory(
      Provider<NotificationsDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public NotificationDao get() {
    return provideDao(dataBaseProvider.get());
  }

  public static NotificationModule_Companion_ProvideDaoFactory create(
      Provider<NotificationsDatabase> dataBaseProvider) {
    return new NotificationModule_Companion_ProvideDaoFactory(dataBaseProvider);
  }

  public static NotificationDao provideDao(NotificationsDatabase dataBase) {
    // A null DAO from the companion method raises an exception here rather than reaching the code
    // that receives the DAO.
    return Preconditions.checkNotNullFromProvides(NotificationModule.Companion.provideDao(dataBase));
  }
}
