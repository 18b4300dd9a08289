/*
 * Supplies SharedPreferences. get() fetches a Context from its provider and passes it to the
 * module's provideSharedPreferences, rejecting a null result. Which file is opened, and in which
 * mode, is decided in the module method, not in this factory.
 */
package com.brilatix.app.data.auth.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The app's secret preferences file, named by hqo_secret_pref.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_Companion_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public AuthModule_Companion_ProvideSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextProvider.get());
  }

  public static AuthModule_Companion_ProvideSharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new AuthModule_Companion_ProvideSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    // A null from the module becomes an exception here, never a null SharedPreferences for the
    // caller.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideSharedPreferences(context));
  }
}
