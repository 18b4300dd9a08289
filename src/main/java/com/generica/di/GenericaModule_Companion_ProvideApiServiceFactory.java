/*
 * Builds the API service for injection by resolving a context and two interceptors from their
 * providers and passing them to the module companion's provideApiService. The instance method
 * get() and the static provideApiService do the same work; the static one takes already resolved
 * arguments. create and the constructor only keep the three providers.
 */
package com.generica.di;

import android.content.Context;
import com.brilatix.app.interceptors.AuthHeaderInterceptor;
import com.brilatix.app.interceptors.BaseUrlInterceptor;
import com.generica.services.GenericaApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory delegating to GenericaModule's companion provideApiService.
 */
@DaggerGenerated
public final class GenericaModule_Companion_ProvideApiServiceFactory implements Factory<GenericaApiService> {
  private final Provider<Context> contextProvider;
  private final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;
  private final Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;

  public GenericaModule_Companion_ProvideApiServiceFactory(Provider<Context> contextProvider, Provider<BaseUrlInterceptor> baseUrlInterceptorProvider, Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.authHeaderInterceptorProvider = authHeaderInterceptorProvider;
  }

  @Override
  public GenericaApiService get() {
    // Each call resolves all three providers again, in the order the module method takes them:
    // context, base-URL interceptor, auth interceptor.
    return provideApiService(contextProvider.get(), baseUrlInterceptorProvider.get(), authHeaderInterceptorProvider.get());
  }

  public static GenericaModule_Companion_ProvideApiServiceFactory create(Provider<Context> contextProvider, Provider<BaseUrlInterceptor> baseUrlInterceptorProvider, Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider) {
    return new GenericaModule_Companion_ProvideApiServiceFactory(contextProvider, baseUrlInterceptorProvider, authHeaderInterceptorProvider);
  }

  public static GenericaApiService provideApiService(Context context, BaseUrlInterceptor baseUrlInterceptor, AuthHeaderInterceptor authHeaderInterceptor) {
    // checkNotNullFromProvides throws at once if the module returns null, so no null service
    // reaches a caller.
    return Preconditions.checkNotNullFromProvides(GenericaModule.Companion.provideApiService(context, baseUrlInterceptor, authHeaderInterceptor));
  }
}
