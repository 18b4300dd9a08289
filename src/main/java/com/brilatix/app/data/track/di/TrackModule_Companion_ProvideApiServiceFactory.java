/*
 * Dagger factory that yields TrackApiService instances from
 * TrackModule.Companion.provideApiService. It holds six providers: the context plus five
 * interceptors, one of them a network-connection interceptor. get() resolves all six in parameter
 * order and passes them to the static provideApiService, which throws rather than return null. The
 * static create only wraps the providers, and the static provideApiService can also be called
 * directly with resolved dependencies.
 */
package com.brilatix.app.data.track.di;

import android.content.Context;
import com.brilatix.app.data.track.services.TrackApiService;
import com.brilatix.app.interceptors.AuthHeaderInterceptor;
import com.brilatix.app.interceptors.BaseUrlInterceptor;
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor;
import com.brilatix.app.interceptors.LanguageParameterInterceptor;
import com.brilatix.core.interceptors.NetworkConnectionInterceptor;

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
public final class TrackModule_Companion_ProvideApiServiceFactory implements Factory<TrackApiService> {
  // Providers are kept unresolved until get(), so constructing the factory creates no dependency.
  private final Provider<Context> contextProvider;
  private final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;
  private final Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;
  private final Provider<HqoUniversalHeaderInterceptor> hqoUniversalHeaderInterceptorProvider;
  private final Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider;
  // Last in each parameter list, so positional calls must keep it after the language interceptor.
  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public TrackModule_Companion_ProvideApiServiceFactory(Provider<Context> contextProvider, Provider<BaseUrlInterceptor> baseUrlInterceptorProvider, Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider, Provider<HqoUniversalHeaderInterceptor> hqoUniversalHeaderInterceptorProvider, Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider, Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.authHeaderInterceptorProvider = authHeaderInterceptorProvider;
    this.hqoUniversalHeaderInterceptorProvider = hqoUniversalHeaderInterceptorProvider;
    this.languageParameterInterceptorProvider = languageParameterInterceptorProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  @Override
  public TrackApiService get() {
    // Resolves the providers left to right, in parameter order, on each call.
    return provideApiService(contextProvider.get(), baseUrlInterceptorProvider.get(), authHeaderInterceptorProvider.get(), hqoUniversalHeaderInterceptorProvider.get(), languageParameterInterceptorProvider.get(), networkConnectionInterceptorProvider.get());
  }

  public static TrackModule_Companion_ProvideApiServiceFactory create(Provider<Context> contextProvider, Provider<BaseUrlInterceptor> baseUrlInterceptorProvider, Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider, Provider<HqoUniversalHeaderInterceptor> hqoUniversalHeaderInterceptorProvider, Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider, Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new TrackModule_Companion_ProvideApiServiceFactory(contextProvider, baseUrlInterceptorProvider, authHeaderInterceptorProvider, hqoUniversalHeaderInterceptorProvider, languageParameterInterceptorProvider, networkConnectionInterceptorProvider);
  }

  public static TrackApiService provideApiService(Context context, BaseUrlInterceptor baseUrlInterceptor, AuthHeaderInterceptor authHeaderInterceptor, HqoUniversalHeaderInterceptor hqoUniversalHeaderInterceptor, LanguageParameterInterceptor languageParameterInterceptor, NetworkConnectionInterceptor networkConnectionInterceptor) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so no
    // null service is handed out from here.
    return Preconditions.checkNotNullFromProvides(TrackModule.Companion.provideApiService(context, baseUrlInterceptor, authHeaderInterceptor, hqoUniversalHeaderInterceptor, languageParameterInterceptor, networkConnectionInterceptor));
  }
}
