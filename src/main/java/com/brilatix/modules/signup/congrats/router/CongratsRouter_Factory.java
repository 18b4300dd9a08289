/*
 * Creates CongratsRouter instances from two providers. get() pulls the fragment and the
 * preferences at call time and builds a new router each time, so no instance is shared between
 * calls. The static create and newInstance offer the same construction from providers or from
 * ready values.
 */
package com.brilatix.modules.signup.congrats.router;

import android.content.SharedPreferences;

import com.brilatix.modules.signup.congrats.view.CongratsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new router around the provided fragment and preferences.
 */
@DaggerGenerated
public final class CongratsRouter_Factory implements Factory<CongratsRouter> {
  /**
   * Read on every get(), never at construction.
   */
  public final Provider<CongratsFragment> fragmentProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public CongratsRouter_Factory(Provider<CongratsFragment> fragmentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.fragmentProvider = fragmentProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CongratsRouter get() {
    return newInstance(fragmentProvider.get(), sharedPreferencesProvider.get());
  }

  public static CongratsRouter_Factory create(Provider<CongratsFragment> fragmentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CongratsRouter_Factory(fragmentProvider, sharedPreferencesProvider);
  }

  /**
   * Constructs directly from ready values; get() goes through this method.
   */
  public static CongratsRouter newInstance(CongratsFragment fragment,
      SharedPreferences sharedPreferences) {
    return new CongratsRouter(fragment, sharedPreferences);
  }
}
