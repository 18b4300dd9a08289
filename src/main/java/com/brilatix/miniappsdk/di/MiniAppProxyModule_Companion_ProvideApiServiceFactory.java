/*
 * Hands Dagger the mini-app proxy API client. Each get() pulls a Context and a
 * ProxyApiServiceInfoProvider from their providers and passes them to the static
 * provideApiService, which calls the module companion and checks the result. The factory holds no
 * instance of its own, so every get() asks the module again.
 */
package com.brilatix.miniappsdk.di;

import android.content.Context;

import com.brilatix.miniappsdk.services.MiniAppProxyApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory delegating to MiniAppProxyModule's companion provideApiService.
 */
@DaggerGenerated
public final class MiniAppProxyModule_Companion_ProvideApiServiceFactory implements Factory<MiniAppProxyApiService> {
  public final Provider<Context> contextProvider;
  public final Provider<ProxyApiServiceInfoProvider> apiServiceInfoProvider;

  public MiniAppProxyModule_Companion_ProvideApiServiceFactory(Provider<Context> contextProvider,
      Provider<ProxyApiServiceInfoProvider> apiServiceInfoProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceInfoProvider = apiServiceInfoProvider;
  }

  @Override
  public MiniAppProxyApiService get() {
    return provideApiService(contextProvider.get(), apiServiceInfoProvider.get());
  }

  public static MiniAppProxyModule_Companion_ProvideApiServiceFactory create(
      Provider<Context> contextProvider, Provider<ProxyApiServiceInfoProvider> apiServiceInfoProvider) {
    return new MiniAppProxyModule_Companion_ProvideApiServiceFactory(contextProvider, apiServiceInfoProvider);
  }

  public static MiniAppProxyApiService provideApiService(Context context,
      ProxyApiServiceInfoProvider apiServiceInfoProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(MiniAppProxyModule.Companion.provideApiService(context, apiServiceInfoProvider));
  }
}
