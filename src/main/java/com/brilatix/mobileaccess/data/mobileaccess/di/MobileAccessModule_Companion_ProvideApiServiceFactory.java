/*
 * Wraps MobileAccessModule.Companion.provideApiService as a Dagger factory for
 * MobileAccessApiService. get() resolves the MobileAccessApiServiceInfoProvider on each call and
 * passes it to the static provideApiService, which delegates to the module and checks that the
 * result is non-null. create() stores the info provider only, so no service is built until get()
 * or provideApiService runs.
 */
package com.brilatix.mobileaccess.data.mobileaccess.di;

import com.brilatix.app.data.mobileaccess.services.MobileAccessApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MobileAccessModule_Companion_ProvideApiServiceFactory implements Factory<MobileAccessApiService> {
  public final Provider<MobileAccessApiServiceInfoProvider> apiServiceInfoProvider;

  public MobileAccessModule_Companion_ProvideApiServiceFactory(
      Provider<MobileAccessApiServiceInfoProvider> apiServiceInfoProvider) {
    this.apiServiceInfoProvider = apiServiceInfoProvider;
  }

  @Override
  public MobileAccessApiService get() {
    return provideApiService(apiServiceInfoProvider.get());
  }

  public static MobileAccessModule_Companion_ProvideApiServiceFactory create(
      Provider<MobileAccessApiServiceInfoProvider> apiServiceInfoProvider) {
    return new MobileAccessModule_Companion_ProvideApiServiceFactory(apiServiceInfoProvider);
  }

  public static MobileAccessApiService provideApiService(
      MobileAccessApiServiceInfoProvider apiServiceInfoProvider) {
    // A null from the module throws a NullPointerException here rather than reaching anything that
    // depends on the service.
    return Preconditions.checkNotNullFromProvides(MobileAccessModule.Companion.provideApiService(apiServiceInfoProvider));
  }
}
