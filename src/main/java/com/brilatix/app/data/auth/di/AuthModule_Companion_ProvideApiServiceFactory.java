/*
 * Supplies the auth API service. get() resolves a Context and three interceptors (base URL,
 * universal header and language parameter) from their providers. It passes them, in that order, to
 * the module's provideApiService and returns the result only if that result is non-null. The
 * factory keeps no state besides the four providers, so each get() runs the module method again.
 */
package com.brilatix.app.data.auth.di;

import android.content.Context;
import com.brilatix.app.data.auth.services.AuthApiService;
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
public final class AuthModule_Companion_ProvideApiServiceFactory implements Factory<AuthApiService> {
  private final Provider<Context> contextProvider;
  // The three interceptor providers are asked in declaration order on each get(). How the
  // interceptors are attached to the service is decided in the module, not here.
  private final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;
  private final Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider;
  private final Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider;

  public AuthModule_Companion_ProvideApiServiceFactory(Provider<Context> contextProvider, Provider<BaseUrlInterceptor> baseUrlInterceptorProvider, Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider, Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.universalHeaderInterceptorProvider = universalHeaderInterceptorProvider;
    this.languageParameterInterceptorProvider = languageParameterInterceptorProvider;
  }

  @Override
  public AuthApiService get() {
    // Java evaluates these arguments left to right. A provider that throws therefore stops the
    // later ones from being asked, and no service is built.
    return provideApiService(contextProvider.get(), baseUrlInterceptorProvider.get(), universalHeaderInterceptorProvider.get(), languageParameterInterceptorProvider.get());
  }

  // Only wraps the providers; nothing is resolved until get() is called.
  public static AuthModule_Companion_ProvideApiServiceFactory create(Provider<Context> contextProvider, Provider<BaseUrlInterceptor> baseUrlInterceptorProvider, Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider, Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider) {
    return new AuthModule_Companion_ProvideApiServiceFactory(contextProvider, baseUrlInterceptorProvider, universalHeaderInterceptorProvider, languageParameterInterceptorProvider);
  }

  public static AuthApiService provideApiService(Context context, BaseUrlInterceptor baseUrlInterceptor, HqoUniversalHeaderInterceptor universalHeaderInterceptor, LanguageParameterInterceptor languageParameterInterceptor) {
    // checkNotNullFromProvides turns a null from the module into an exception, so callers can rely
    // on getting a non-null service.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideApiService(context, baseUrlInterceptor, universalHeaderInterceptor, languageParameterInterceptor));
  }
}
