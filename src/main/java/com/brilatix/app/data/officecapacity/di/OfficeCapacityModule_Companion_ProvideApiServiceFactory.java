/*
 * Supplies OfficeCapacityApiService to Dagger by resolving a Context and four interceptors from
 * stored providers and passing them to OfficeCapacityModule.Companion.provideApiService. The
 * constructor and create() only store the providers, so nothing is resolved until get() runs. Both
 * get() and direct callers go through the static provideApiService, which passes the module's
 * result through Preconditions.checkNotNullFromProvides and throws if that result is null.
 */
package com.brilatix.app.data.officecapacity.di;

import android.content.Context;
import com.brilatix.app.data.officecapacity.services.OfficeCapacityApiService;
import com.brilatix.app.interceptors.AuthHeaderInterceptor;
import com.brilatix.app.interceptors.BaseUrlInterceptor;
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor;
import com.brilatix.app.interceptors.LanguageParameterInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unscoped: each get() builds a new service.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfficeCapacityModule_Companion_ProvideApiServiceFactory implements Factory<OfficeCapacityApiService> {
  // Kept unresolved; get() calls each provider afresh on every invocation.
  private final Provider<Context> contextProvider;
  private final Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;
  private final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;
  private final Provider<HqoUniversalHeaderInterceptor> hqoUniversalHeaderInterceptorProvider;
  private final Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider;

  public OfficeCapacityModule_Companion_ProvideApiServiceFactory(Provider<Context> contextProvider, Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider, Provider<BaseUrlInterceptor> baseUrlInterceptorProvider, Provider<HqoUniversalHeaderInterceptor> hqoUniversalHeaderInterceptorProvider, Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.authHeaderInterceptorProvider = authHeaderInterceptorProvider;
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.hqoUniversalHeaderInterceptorProvider = hqoUniversalHeaderInterceptorProvider;
    this.languageParameterInterceptorProvider = languageParameterInterceptorProvider;
  }

  @Override
  public OfficeCapacityApiService get() {
    // Resolves the five providers in parameter order on every call, so a null returned by the
    // module surfaces here as an exception.
    return provideApiService(contextProvider.get(), authHeaderInterceptorProvider.get(), baseUrlInterceptorProvider.get(), hqoUniversalHeaderInterceptorProvider.get(), languageParameterInterceptorProvider.get());
  }

  // Builds the same factory as the constructor, storing the providers without calling them.
  public static OfficeCapacityModule_Companion_ProvideApiServiceFactory create(Provider<Context> contextProvider, Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider, Provider<BaseUrlInterceptor> baseUrlInterceptorProvider, Provider<HqoUniversalHeaderInterceptor> hqoUniversalHeaderInterceptorProvider, Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider) {
    return new OfficeCapacityModule_Companion_ProvideApiServiceFactory(contextProvider, authHeaderInterceptorProvider, baseUrlInterceptorProvider, hqoUniversalHeaderInterceptorProvider, languageParameterInterceptorProvider);
  }

  // Usable directly when the dependencies are already at hand; because of the null check, callers
  // never receive null.
  public static OfficeCapacityApiService provideApiService(Context context, AuthHeaderInterceptor authHeaderInterceptor, BaseUrlInterceptor baseUrlInterceptor, HqoUniversalHeaderInterceptor hqoUniversalHeaderInterceptor, LanguageParameterInterceptor languageParameterInterceptor) {
    return Preconditions.checkNotNullFromProvides(OfficeCapacityModule.Companion.provideApiService(context, authHeaderInterceptor, baseUrlInterceptor, hqoUniversalHeaderInterceptor, languageParameterInterceptor));
  }
}
