/*
 * Supplies the graph with the BaseUrlInterceptor built by ApplicationModule from SharedPreferences
 * and Context, passing the two dependencies in the order the module method declares them.
 */
package com.brilatix.app.di;

import android.content.Context;
import android.content.SharedPreferences;
import com.brilatix.app.interceptors.BaseUrlInterceptor;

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
public final class ApplicationModule_Companion_ProvideBaseUrlInterceptorFactory implements Factory<BaseUrlInterceptor> {
  // Both providers are stored unresolved; neither value is fetched until get() runs.
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<Context> contextProvider;

  public ApplicationModule_Companion_ProvideBaseUrlInterceptorFactory(Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseUrlInterceptor get() {
    // Resolves SharedPreferences and then Context on every call and passes them positionally. The
    // order must match the parameters of ApplicationModule.Companion.provideBaseUrlInterceptor.
    return provideBaseUrlInterceptor(sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static ApplicationModule_Companion_ProvideBaseUrlInterceptorFactory create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    return new ApplicationModule_Companion_ProvideBaseUrlInterceptorFactory(sharedPreferencesProvider, contextProvider);
  }

  // Callable without a factory instance when the caller already holds both values. A null from the
  // module method raises NullPointerException.
  public static BaseUrlInterceptor provideBaseUrlInterceptor(SharedPreferences sharedPreferences, Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideBaseUrlInterceptor(sharedPreferences, context));
  }
}
