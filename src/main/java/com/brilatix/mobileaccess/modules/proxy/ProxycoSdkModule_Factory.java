/*
 * Builds ProxycoSdkModule instances for Dagger from three providers for the context, shared
 * preferences and events listener. The providers are only stored until get resolves all three and
 * passes them to newInstance, which calls the module constructor; no instance is cached, so
 * repeated get calls each build a new module unless the binding is scoped elsewhere.
 */
package com.brilatix.mobileaccess.modules.proxy;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.di.EmbraceEventsListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProxycoSdkModule_Factory implements Factory<ProxycoSdkModule> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<EmbraceEventsListener> embraceEventsListenerProvider;

  public ProxycoSdkModule_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.embraceEventsListenerProvider = embraceEventsListenerProvider;
  }

  @Override
  public ProxycoSdkModule get() {
    // Arguments follow the constructor order of context, preferences, listener; a provider that
    // throws stops construction.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), embraceEventsListenerProvider.get());
  }

  /**
   * Static shorthand for the constructor.
   */
  public static ProxycoSdkModule_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider) {
    return new ProxycoSdkModule_Factory(contextProvider, sharedPreferencesProvider, embraceEventsListenerProvider);
  }

  public static ProxycoSdkModule newInstance(Context context,
      SharedPreferences sharedPreferences, EmbraceEventsListener embraceEventsListener) {
    return new ProxycoSdkModule(context, sharedPreferences, embraceEventsListener);
  }
}
