/*
 * Exposes the StidModule companion's provideApiService binding to Dagger as a factory for
 * StidApiService. get() resolves the StidApiServiceInfoProvider and passes it to the static
 * provideApiService, which delegates to StidModule.Companion and rejects a null result through
 * Preconditions.checkNotNullFromProvides.
 */
package com.brilatix.mobileaccess.data.macmanager.stid;

import com.ixtarex.stidcontroller.di.StidApiServiceInfoProvider;
import com.ixtarex.stidcontroller.services.StidApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class StidModule_Companion_ProvideApiServiceFactory implements Factory<StidApiService> {
  public final Provider<StidApiServiceInfoProvider> apiServiceInfoProvider;

  public StidModule_Companion_ProvideApiServiceFactory(
      Provider<StidApiServiceInfoProvider> apiServiceInfoProvider) {
    this.apiServiceInfoProvider = apiServiceInfoProvider;
  }

  @Override
  public StidApiService get() {
    return provideApiService(apiServiceInfoProvider.get());
  }

  public static StidModule_Companion_ProvideApiServiceFactory create(
      Provider<StidApiServiceInfoProvider> apiServiceInfoProvider) {
    return new StidModule_Companion_ProvideApiServiceFactory(apiServiceInfoProvider);
  }

  public static StidApiService provideApiService(StidApiServiceInfoProvider apiServiceInfoProvider) {
    // A null from the module method throws a NullPointerException here, reported as a @Provides
    // method returning null, instead of passing null on to dependents.
    return Preconditions.checkNotNullFromProvides(StidModule.Companion.provideApiService(apiServiceInfoProvider));
  }
}
