/*
 * Builds HidController instances for Dagger: get() pulls one value from each of three providers
 * (context, shared preferences, event listener) and passes them in that order to the constructor
 * through newInstance. create() only wraps the providers in a factory, while newInstance lets
 * callers build a controller directly from values they already hold. Each get() call resolves the
 * providers afresh and constructs a new controller, and whether dependencies are shared depends on
 * the providers' own scoping.
 */
package com.brilatix.mobileaccess.data.macmanager.hid;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.di.EmbraceEventsListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HidController_Factory implements Factory<HidController> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<EmbraceEventsListener> embraceEventsListenerProvider;

  public HidController_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.embraceEventsListenerProvider = embraceEventsListenerProvider;
  }

  @Override
  public HidController get() {
    // Argument order must match the HidController constructor: context, preferences, listener.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), embraceEventsListenerProvider.get());
  }

  public static HidController_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider) {
    return new HidController_Factory(contextProvider, sharedPreferencesProvider, embraceEventsListenerProvider);
  }

  public static HidController newInstance(Context context, SharedPreferences sharedPreferences,
      EmbraceEventsListener embraceEventsListener) {
    return new HidController(context, sharedPreferences, embraceEventsListener);
  }
}
