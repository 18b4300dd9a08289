/*
 * Hands Dagger the office attendance client. Each get() reads a Context and a
 * ProxyApiServiceInfoProvider from the providers passed at creation and forwards them to the
 * static provideApiService. The info provider is whichever one the component bound under the name
 * that the module's parameter asks for. The static method calls the module companion directly and
 * rejects a null result with a NullPointerException, so create plus get and a direct call both
 * yield a checked client.
 */
package com.brilatix.miniappsdk.modules.officerequirements.di;

import android.content.Context;

import com.brilatix.miniappsdk.di.ProxyApiServiceInfoProvider;
import com.brilatix.miniappsdk.services.OfficeProxyApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory delegating to OfficeRequirementsModule's companion provideApiService.
 */
@DaggerGenerated
public final class OfficeRequirementsModule_Companion_ProvideApiServiceFactory implements Factory<OfficeProxyApiService> {
  public final Provider<Context> contextProvider;
  public final Provider<ProxyApiServiceInfoProvider> apiServiceInfoProvider;

  public OfficeRequirementsModule_Companion_ProvideApiServiceFactory(Provider<Context> contextProvider,
      Provider<ProxyApiServiceInfoProvider> apiServiceInfoProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceInfoProvider = apiServiceInfoProvider;
  }

  @Override
  public OfficeProxyApiService get() {
    // Builds a new client on every call; this class keeps none.
    return provideApiService(contextProvider.get(), apiServiceInfoProvider.get());
  }

  public static OfficeRequirementsModule_Companion_ProvideApiServiceFactory create(
      Provider<Context> contextProvider, Provider<ProxyApiServiceInfoProvider> apiServiceInfoProvider) {
    return new OfficeRequirementsModule_Companion_ProvideApiServiceFactory(contextProvider, apiServiceInfoProvider);
  }

  public static OfficeProxyApiService provideApiService(Context context,
      ProxyApiServiceInfoProvider apiServiceInfoProvider) {
    return Preconditions.checkNotNullFromProvides(OfficeRequirementsModule.Companion.provideApiService(context, apiServiceInfoProvider));
  }
}
