/*
 * Supplies ProxySdkManager instances to Dagger from providers of a context, shared preferences and
 * an EmbraceEventsListener. get() resolves the three providers in that order on every call and
 * forwards the values through newInstance to the constructor, so each call yields a new manager.
 * create() only stores the providers, and newInstance builds a manager from values already in
 * hand, bypassing the providers.
 */
package com.brilatix.mobileaccess.data.proxysdkmanager;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.di.EmbraceEventsListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProxySdkManager_Factory implements Factory<ProxySdkManager> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<EmbraceEventsListener> eventsListenerProvider;

  public ProxySdkManager_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EmbraceEventsListener> eventsListenerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.eventsListenerProvider = eventsListenerProvider;
  }

  @Override
  public ProxySdkManager get() {
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), eventsListenerProvider.get());
  }

  public static ProxySdkManager_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EmbraceEventsListener> eventsListenerProvider) {
    return new ProxySdkManager_Factory(contextProvider, sharedPreferencesProvider, eventsListenerProvider);
  }

  /**
   * Parameter order mirrors the ProxySdkManager constructor: context, preferences, listener.
   */
  public static ProxySdkManager newInstance(Context context,
      SharedPreferences sharedPreferences, EmbraceEventsListener eventsListener) {
    return new ProxySdkManager(context, sharedPreferences, eventsListener);
  }
}
