/*
 * Supplies TrackEventListener, an interface from the core library, by delegating to
 * ApplicationModule, which builds it from the graph's TrackRepository and SharedPreferences.
 */
package com.brilatix.app.di;

import android.content.SharedPreferences;
import com.brilatix.core.di.TrackEventListener;
import com.brilatix.services.TrackRepository;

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
public final class ApplicationModule_Companion_ProvideTrackEventListenerFactory implements Factory<TrackEventListener> {
  // TrackRepository is also exposed by AppComponent.trackRepository(), so this listener and any
  // direct caller of that method receive the same binding.
  private final Provider<TrackRepository> trackRepositoryProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_Companion_ProvideTrackEventListenerFactory(Provider<TrackRepository> trackRepositoryProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TrackEventListener get() {
    // Resolves TrackRepository before SharedPreferences, matching the module method's parameter
    // order. If building the repository throws, SharedPreferences is never requested.
    return provideTrackEventListener(trackRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static ApplicationModule_Companion_ProvideTrackEventListenerFactory create(Provider<TrackRepository> trackRepositoryProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    // Takes providers only, so the factory can exist before either dependency is built.
    return new ApplicationModule_Companion_ProvideTrackEventListenerFactory(trackRepositoryProvider, sharedPreferencesProvider);
  }

  public static TrackEventListener provideTrackEventListener(TrackRepository trackRepository, SharedPreferences sharedPreferences) {
    // A null listener from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideTrackEventListener(trackRepository, sharedPreferences));
  }
}
