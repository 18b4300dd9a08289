/*
 * Supplies the Android LocationManager from ApplicationModule, built from the graph's Context.
 */
package com.brilatix.app.di;

import android.content.Context;
import android.location.LocationManager;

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
public final class ApplicationModule_Companion_ProvideLocationManagerFactory implements Factory<LocationManager> {
  // Context is resolved lazily, at get() time, not when the factory is made.
  private final Provider<Context> contextProvider;

  public ApplicationModule_Companion_ProvideLocationManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    // Calls the module method anew on each get(). Whether the same LocationManager comes back is
    // up to that method and the component's scoping.
    return provideLocationManager(contextProvider.get());
  }

  public static ApplicationModule_Companion_ProvideLocationManagerFactory create(Provider<Context> contextProvider) {
    return new ApplicationModule_Companion_ProvideLocationManagerFactory(contextProvider);
  }

  public static LocationManager provideLocationManager(Context context) {
    // A null LocationManager from the module method becomes a NullPointerException here instead of
    // reaching injected code.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideLocationManager(context));
  }
}
