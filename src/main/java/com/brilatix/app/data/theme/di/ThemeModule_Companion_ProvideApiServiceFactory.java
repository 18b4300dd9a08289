/*
 * Dagger factory that hands out ThemeApiService instances built by
 * ThemeModule.Companion.provideApiService. It keeps one provider for the context and one for each
 * of four interceptors. get() resolves all five in parameter order and passes them to the static
 * provideApiService, which rejects a null result. The static create and provideApiService let
 * other code build the factory, or call the module directly, without first holding a factory
 * instance.
 */
package com.brilatix.app.data.theme.di;

import android.content.Context;
import com.brilatix.app.data.theme.services.ThemeApiService;
import com.brilatix.app.interceptors.AuthHeaderInterceptor;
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
public final class ThemeModule_Companion_ProvideApiServiceFactory implements Factory<ThemeApiService> {
  // Providers are stored unresolved; none is called until get().
  private final Provider<Context> contextProvider;
  private final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;
  private final Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;
  private final Provider<HqoUniversalHeaderInterceptor> hqoUniversalHeaderInterceptorProvider;
  private final Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider;

  public ThemeModule_Companion_ProvideApiServiceFactory(Provider<Context> contextProvider, Provider<BaseUrlInterceptor> baseUrlInterceptorProvider, Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider, Provider<HqoUniversalHeaderInterceptor> hqoUniversalHeaderInterceptorProvider, Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.authHeaderInterceptorProvider = authHeaderInterceptorProvider;
    this.hqoUniversalHeaderInterceptorProvider = hqoUniversalHeaderInterceptorProvider;
    this.languageParameterInterceptorProvider = languageParameterInterceptorProvider;
  }

  @Override
  public ThemeApiService get() {
    return provideApiService(contextProvider.get(), baseUrlInterceptorProvider.get(), authHeaderInterceptorProvider.get(), hqoUniversalHeaderInterceptorProvider.get(), languageParameterInterceptorProvider.get());
  }

  // Only wraps the providers; no dependency is resolved here.
  public static ThemeModule_Companion_ProvideApiServiceFactory create(Provider<Context> contextProvider, Provider<BaseUrlInterceptor> baseUrlInterceptorProvider, Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider, Provider<HqoUniversalHeaderInterceptor> hqoUniversalHeaderInterceptorProvider, Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider) {
    return new ThemeModule_Companion_ProvideApiServiceFactory(contextProvider, baseUrlInterceptorProvider, authHeaderInterceptorProvider, hqoUniversalHeaderInterceptorProvider, languageParameterInterceptorProvider);
  }

  // Static entry point for callers that already hold the five resolved dependencies, bypassing the
  // providers.
  public static ThemeApiService provideApiService(Context context, BaseUrlInterceptor baseUrlInterceptor, AuthHeaderInterceptor authHeaderInterceptor, HqoUniversalHeaderInterceptor hqoUniversalHeaderInterceptor, LanguageParameterInterceptor languageParameterInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service is never handed out from here.
    return Preconditions.checkNotNullFromProvides(ThemeModule.Companion.provideApiService(context, baseUrlInterceptor, authHeaderInterceptor, hqoUniversalHeaderInterceptor, languageParameterInterceptor));
  }
}
