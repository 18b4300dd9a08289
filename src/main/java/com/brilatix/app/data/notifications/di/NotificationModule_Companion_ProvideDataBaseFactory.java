/*
 * Supplies the notifications database from an Android context through the module's companion
 * method. The DAO factory takes a provider of this database, so this step sits one link earlier in
 * the same chain.
 */
package com.brilatix.app.data.notifications.di;

import android.content.Context;

import com.brilatix.app.data.notifications.database.NotificationsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationModule_Companion_ProvideDataBaseFactory implements Factory<NotificationsDatabase> {
  public final Provider<Context> contextProvider;

  public NotificationModule_Companion_ProvideDataBaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationsDatabase get() {
    // Each get() call asks the context provider again and reruns the companion method, because
    // this class keeps no instance of its own.
    return provideDataBase(contextProvider.get());
  }

  public static NotificationModule_Companion_ProvideDataBaseFactory create(
      Provider<Context> contextProvider) {
    return new NotificationModule_Companion_ProvideDataBaseFactory(contextProvider);
  }

  public static NotificationsDatabase provideDataBase(Context context) {
    return Preconditions.checkNotNullFromProvides(NotificationModule.Companion.provideDataBase(context));
  }
}
