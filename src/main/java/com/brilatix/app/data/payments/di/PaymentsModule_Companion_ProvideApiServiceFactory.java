/*
 * Adapts PaymentsModule.Companion.provideApiService to Dagger's Factory interface. It holds one
 * Provider per argument, and get() asks each provider for a value and passes the values in
 * parameter order to the module method. The static create method lets a component build the
 * factory, and the static provideApiService lets it call the module without one. A null result
 * from the module is rejected by checkNotNullFromProvides rather than injected.
 */
package com.brilatix.app.data.payments.di;

import android.content.Context;
import com.brilatix.app.data.payments.services.PaymentsApiService;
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
public final class PaymentsModule_Companion_ProvideApiServiceFactory implements Factory<PaymentsApiService> {
  // Providers are held instead of values, so nothing is resolved until get() runs.
  private final Provider<Context> contextProvider;
  private final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;
  private final Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;
  private final Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider;
  private final Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider;

  public PaymentsModule_Companion_ProvideApiServiceFactory(Provider<Context> contextProvider, Provider<BaseUrlInterceptor> baseUrlInterceptorProvider, Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider, Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider, Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.authHeaderInterceptorProvider = authHeaderInterceptorProvider;
    this.universalHeaderInterceptorProvider = universalHeaderInterceptorProvider;
    this.languageParameterInterceptorProvider = languageParameterInterceptorProvider;
  }

  @Override
  public PaymentsApiService get() {
    // Argument order matters: the universal header interceptor is the fourth argument and the
    // language one the fifth, matching the module's parameters, not the order the module lists
    // them in.
    return provideApiService(contextProvider.get(), baseUrlInterceptorProvider.get(), authHeaderInterceptorProvider.get(), universalHeaderInterceptorProvider.get(), languageParameterInterceptorProvider.get());
  }

  // A component uses this to build the factory; it does nothing beyond storing the providers.
  public static PaymentsModule_Companion_ProvideApiServiceFactory create(Provider<Context> contextProvider, Provider<BaseUrlInterceptor> baseUrlInterceptorProvider, Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider, Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider, Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider) {
    return new PaymentsModule_Companion_ProvideApiServiceFactory(contextProvider, baseUrlInterceptorProvider, authHeaderInterceptorProvider, universalHeaderInterceptorProvider, languageParameterInterceptorProvider);
  }

  public static PaymentsApiService provideApiService(Context context, BaseUrlInterceptor baseUrlInterceptor, AuthHeaderInterceptor authHeaderInterceptor, HqoUniversalHeaderInterceptor universalHeaderInterceptor, LanguageParameterInterceptor languageParameterInterceptor) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null service.
    return Preconditions.checkNotNullFromProvides(PaymentsModule.Companion.provideApiService(context, baseUrlInterceptor, authHeaderInterceptor, universalHeaderInterceptor, languageParameterInterceptor));
  }
}
