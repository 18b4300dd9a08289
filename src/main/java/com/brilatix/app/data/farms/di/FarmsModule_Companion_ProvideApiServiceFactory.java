/*
 * Supplies FarmsApiService to Dagger from four providers: context, auth header, universal header
 * and language interceptors. get() reads each provider and passes the values through the static
 * provideApiService to FarmsModule, whose result must not be null. Unlike the companies service,
 * no BaseUrlInterceptor is among its inputs.
 */
package com.brilatix.app.data.farms.di;

import android.content.Context;
import com.brilatix.app.data.farms.services.FarmsApiService;
import com.brilatix.app.interceptors.AuthHeaderInterceptor;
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
public final class FarmsModule_Companion_ProvideApiServiceFactory implements Factory<FarmsApiService> {
  // Providers are stored without being read, so each provider's own scope decides whether
  // successive get() calls receive the same interceptor objects.
  private final Provider<Context> contextProvider;
  private final Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;
  private final Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider;
  private final Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider;

  public FarmsModule_Companion_ProvideApiServiceFactory(Provider<Context> contextProvider, Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider, Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider, Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.authHeaderInterceptorProvider = authHeaderInterceptorProvider;
    this.universalHeaderInterceptorProvider = universalHeaderInterceptorProvider;
    this.languageParameterInterceptorProvider = languageParameterInterceptorProvider;
  }

  @Override
  public FarmsApiService get() {
    // Arguments follow FarmsModule's signature in the order context, auth, universal header,
    // language.
    return provideApiService(contextProvider.get(), authHeaderInterceptorProvider.get(), universalHeaderInterceptorProvider.get(), languageParameterInterceptorProvider.get());
  }

  // Static creator that only stores the providers.
  public static FarmsModule_Companion_ProvideApiServiceFactory create(Provider<Context> contextProvider, Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider, Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider, Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider) {
    return new FarmsModule_Companion_ProvideApiServiceFactory(contextProvider, authHeaderInterceptorProvider, universalHeaderInterceptorProvider, languageParameterInterceptorProvider);
  }

  // A null from FarmsModule becomes a NullPointerException here, so Dagger never hands out a null
  // service.
  public static FarmsApiService provideApiService(Context context, AuthHeaderInterceptor authHeaderInterceptor, HqoUniversalHeaderInterceptor universalHeaderInterceptor, LanguageParameterInterceptor languageParameterInterceptor) {
    return Preconditions.checkNotNullFromProvides(FarmsModule.Companion.provideApiService(context, authHeaderInterceptor, universalHeaderInterceptor, languageParameterInterceptor));
  }
}
