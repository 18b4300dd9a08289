/*
 * Lets Dagger create the companies API service from five providers. get() reads one value from
 * each provider and passes them to the static provideApiService. That method calls
 * CompaniesModule's provider and rejects a null result through
 * Preconditions.checkNotNullFromProvides. The constructor and create only store the providers, and
 * nothing is built until get() runs.
 */
package com.brilatix.app.data.companies.di;

import android.content.Context;
import com.brilatix.app.data.companies.services.CompaniesApiService;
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
public final class CompaniesModule_Companion_ProvideApiServiceFactory implements Factory<CompaniesApiService> {
  // One provider for each parameter of CompaniesModule's provideApiService. Each is read only
  // inside get().
  private final Provider<Context> contextProvider;
  private final Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;
  private final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;
  private final Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider;
  private final Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider;

  public CompaniesModule_Companion_ProvideApiServiceFactory(Provider<Context> contextProvider, Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider, Provider<BaseUrlInterceptor> baseUrlInterceptorProvider, Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider, Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.authHeaderInterceptorProvider = authHeaderInterceptorProvider;
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.universalHeaderInterceptorProvider = universalHeaderInterceptorProvider;
    this.languageParameterInterceptorProvider = languageParameterInterceptorProvider;
  }

  @Override
  public CompaniesApiService get() {
    // Arguments follow the module's parameter order of context, auth, base URL, universal header
    // and language, which differs from the order of the interceptor list the module builds.
    return provideApiService(contextProvider.get(), authHeaderInterceptorProvider.get(), baseUrlInterceptorProvider.get(), universalHeaderInterceptorProvider.get(), languageParameterInterceptorProvider.get());
  }

  // Static creator used instead of the constructor; it does nothing beyond storing the providers.
  public static CompaniesModule_Companion_ProvideApiServiceFactory create(Provider<Context> contextProvider, Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider, Provider<BaseUrlInterceptor> baseUrlInterceptorProvider, Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider, Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider) {
    return new CompaniesModule_Companion_ProvideApiServiceFactory(contextProvider, authHeaderInterceptorProvider, baseUrlInterceptorProvider, universalHeaderInterceptorProvider, languageParameterInterceptorProvider);
  }

  // Callable without a factory when the values are already at hand. A null from the module becomes
  // a NullPointerException here, so the caller never receives a null service.
  public static CompaniesApiService provideApiService(Context context, AuthHeaderInterceptor authHeaderInterceptor, BaseUrlInterceptor baseUrlInterceptor, HqoUniversalHeaderInterceptor universalHeaderInterceptor, LanguageParameterInterceptor languageParameterInterceptor) {
    return Preconditions.checkNotNullFromProvides(CompaniesModule.Companion.provideApiService(context, authHeaderInterceptor, baseUrlInterceptor, universalHeaderInterceptor, languageParameterInterceptor));
  }
}
