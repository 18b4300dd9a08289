/*
 * Adapts PreferencesModule.Companion.provideApiService to Dagger's Factory form. It keeps one
 * Provider per parameter, resolves all four only when get() is called, and forwards the values to
 * the module method. The static create and provideApiService let a component either build this
 * factory or call the module method directly, and both routes pass through the same null check.
 */
package com.brilatix.app.data.preferences.di;

import android.content.Context;
import com.brilatix.app.data.preferences.services.PreferencesApiService;
import com.brilatix.app.interceptors.BaseUrlInterceptor;
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor;
import com.brilatix.app.interceptors.LanguageParameterInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() builds a new service from the providers' current values; the scoping is applied by the component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferencesModule_Companion_ProvideApiServiceFactory implements Factory<PreferencesApiService> {
  // The providers are kept unresolved, so building this factory creates no context or interceptor.
  private final Provider<Context> contextProvider;
  private final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;
  private final Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider;
  private final Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider;

  public PreferencesModule_Companion_ProvideApiServiceFactory(Provider<Context> contextProvider, Provider<BaseUrlInterceptor> baseUrlInterceptorProvider, Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider, Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.universalHeaderInterceptorProvider = universalHeaderInterceptorProvider;
    this.languageParameterInterceptorProvider = languageParameterInterceptorProvider;
  }

  @Override
  public PreferencesApiService get() {
    // Providers are resolved left to right: context, base URL, universal header, then language.
    // This differs from the interceptor list order the module builds.
    return provideApiService(contextProvider.get(), baseUrlInterceptorProvider.get(), universalHeaderInterceptorProvider.get(), languageParameterInterceptorProvider.get());
  }

  public static PreferencesModule_Companion_ProvideApiServiceFactory create(Provider<Context> contextProvider, Provider<BaseUrlInterceptor> baseUrlInterceptorProvider, Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider, Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider) {
    return new PreferencesModule_Companion_ProvideApiServiceFactory(contextProvider, baseUrlInterceptorProvider, universalHeaderInterceptorProvider, languageParameterInterceptorProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module method returns null, so no
  // caller receives a null service.
  public static PreferencesApiService provideApiService(Context context, BaseUrlInterceptor baseUrlInterceptor, HqoUniversalHeaderInterceptor universalHeaderInterceptor, LanguageParameterInterceptor languageParameterInterceptor) {
    return Preconditions.checkNotNullFromProvides(PreferencesModule.Companion.provideApiService(context, baseUrlInterceptor, universalHeaderInterceptor, languageParameterInterceptor));
  }
}
