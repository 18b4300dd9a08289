/*
 * Supplies the LanguageParameterInterceptor from ApplicationModule, built from the graph's
 * SharedPreferences.
 */
package com.brilatix.app.di;

import android.content.SharedPreferences;
import com.brilatix.app.interceptors.LanguageParameterInterceptor;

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
public final class ApplicationModule_Companion_ProvideLanguageParameterInterceptorFactory implements Factory<LanguageParameterInterceptor> {
  // Stored as a Provider, so the SharedPreferences binding is touched only when an interceptor is
  // built.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_Companion_ProvideLanguageParameterInterceptorFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LanguageParameterInterceptor get() {
    // Resolves SharedPreferences again on each call and passes it to the module method. Repeated
    // calls may therefore yield distinct interceptors unless the component scopes this binding.
    return provideLanguageParameterInterceptor(sharedPreferencesProvider.get());
  }

  // Takes the Provider, not the value, so creating the factory does not build SharedPreferences.
  public static ApplicationModule_Companion_ProvideLanguageParameterInterceptorFactory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_Companion_ProvideLanguageParameterInterceptorFactory(sharedPreferencesProvider);
  }

  public static LanguageParameterInterceptor provideLanguageParameterInterceptor(SharedPreferences sharedPreferences) {
    // Rejects a null from the module method with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideLanguageParameterInterceptor(sharedPreferences));
  }
}
