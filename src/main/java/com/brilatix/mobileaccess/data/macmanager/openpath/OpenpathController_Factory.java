/*
 * Supplies OpenpathController instances to Dagger from providers of the application, a context and
 * shared preferences. get() resolves all three at call time and forwards them through newInstance
 * to the constructor in the order application, context, preferences, which differs from the
 * context-first order of the HID and proxy SDK factories. create() just wraps the providers, and
 * newInstance builds a controller from values already held.
 */
package com.brilatix.mobileaccess.data.macmanager.openpath;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OpenpathController_Factory implements Factory<OpenpathController> {
  public final Provider<Application> applicationProvider;

  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public OpenpathController_Factory(Provider<Application> applicationProvider,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OpenpathController get() {
    // Each call builds a new controller, and the providers decide whether its dependencies are
    // shared.
    return newInstance(applicationProvider.get(), contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static OpenpathController_Factory create(Provider<Application> applicationProvider,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OpenpathController_Factory(applicationProvider, contextProvider, sharedPreferencesProvider);
  }

  public static OpenpathController newInstance(Application application, Context context,
      SharedPreferences sharedPreferences) {
    return new OpenpathController(application, context, sharedPreferences);
  }
}
