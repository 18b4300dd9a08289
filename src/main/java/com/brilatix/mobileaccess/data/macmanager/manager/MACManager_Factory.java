/*
 * Supplies MACManager instances to Dagger from five providers: context, application, shared
 * preferences, StidRepository and the event listener. get() resolves every provider at call time
 * and hands the values to newInstance, which calls the constructor with them in the same order.
 * create() only stores the providers, so nothing is resolved until get() runs. Each get() builds a
 * fresh MACManager, and whether its dependencies are shared depends on how their providers are
 * scoped.
 */
package com.brilatix.mobileaccess.data.macmanager.manager;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.di.EmbraceEventsListener;
import com.ixtarex.stidcontroller.services.StidRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MACManager_Factory implements Factory<MACManager> {
  public final Provider<Context> contextProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<StidRepository> stidRepositoryProvider;

  public final Provider<EmbraceEventsListener> embraceEventsListenerProvider;

  public MACManager_Factory(Provider<Context> contextProvider,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<StidRepository> stidRepositoryProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider) {
    this.contextProvider = contextProvider;
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.stidRepositoryProvider = stidRepositoryProvider;
    this.embraceEventsListenerProvider = embraceEventsListenerProvider;
  }

  @Override
  public MACManager get() {
    // Providers are resolved left to right, so an exception from any provider surfaces before
    // construction begins.
    return newInstance(contextProvider.get(), applicationProvider.get(), sharedPreferencesProvider.get(), stidRepositoryProvider.get(), embraceEventsListenerProvider.get());
  }

  public static MACManager_Factory create(Provider<Context> contextProvider,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<StidRepository> stidRepositoryProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider) {
    return new MACManager_Factory(contextProvider, applicationProvider, sharedPreferencesProvider, stidRepositoryProvider, embraceEventsListenerProvider);
  }

  /**
   * Usable without Dagger when all five dependencies are already at hand; parameter order mirrors
   * the MACManager constructor.
   */
  public static MACManager newInstance(Context context, Application application,
      SharedPreferences sharedPreferences, StidRepository stidRepository,
      EmbraceEventsListener embraceEventsListener) {
    return new MACManager(context, application, sharedPreferences, stidRepository, embraceEventsListener);
  }
}
