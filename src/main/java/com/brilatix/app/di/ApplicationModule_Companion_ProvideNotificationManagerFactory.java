/*
 * Supplies Android's NotificationManager through ApplicationModule's binding, which derives it
 * from the graph's Context.
 */
package com.brilatix.app.di;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() builds a new instance from the providers' current values; the scoping is applied by the component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_Companion_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  // Stays unresolved until get(), so building the factory does not touch Context.
  private final Provider<Context> contextProvider;

  public ApplicationModule_Companion_ProvideNotificationManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    // Asks the module method each time; nothing here remembers a previous NotificationManager.
    return provideNotificationManager(contextProvider.get());
  }

  public static ApplicationModule_Companion_ProvideNotificationManagerFactory create(Provider<Context> contextProvider) {
    return new ApplicationModule_Companion_ProvideNotificationManagerFactory(contextProvider);
  }

  public static NotificationManager provideNotificationManager(Context context) {
    // Usable without a factory instance. A null return from the module method throws
    // NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideNotificationManager(context));
  }
}
