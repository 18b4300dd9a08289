/*
 * Builds a new OrganizationApiService on each get() by reading the settings from its Provider and
 * passing them to the module's companion method. It stores no result, so any reuse comes from the
 * scope around it.
 */
package com.brilatix.livesafe.data.organizations.di;

import com.brilatix.livesafe.data.organizations.services.OrganizationApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory delegating to OrganizationModule's companion provideApiService.
 */
@DaggerGenerated
public final class OrganizationModule_Companion_ProvideApiServiceFactory implements Factory<OrganizationApiService> {
  public final Provider<OrganizationApiServiceInfoProvider> apiServiceInfoProvider;

  public OrganizationModule_Companion_ProvideApiServiceFactory(
      Provider<OrganizationApiServiceInfoProvider> apiServiceInfoProvider) {
    this.apiServiceInfoProvider = apiServiceInfoProvider;
  }

  @Override
  public OrganizationApiService get() {
    return provideApiService(apiServiceInfoProvider.get());
  }

  /**
   * create and the constructor are interchangeable, and neither touches the provider until get().
   */
  public static OrganizationModule_Companion_ProvideApiServiceFactory create(
      Provider<OrganizationApiServiceInfoProvider> apiServiceInfoProvider) {
    return new OrganizationModule_Companion_ProvideApiServiceFactory(apiServiceInfoProvider);
  }

  public static OrganizationApiService provideApiService(
      OrganizationApiServiceInfoProvider apiServiceInfoProvider) {
    // checkNotNullFromProvides throws NullPointerException if the companion ever returns null,
    // since this binding is not nullable.
    return Preconditions.checkNotNullFromProvides(OrganizationModule.Companion.provideApiService(apiServiceInfoProvider));
  }
}
