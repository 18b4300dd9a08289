/*
 * Asks its Provider for the api service at each get() and passes it to newInstance, which only
 * calls the repository's constructor. A caller that already holds a service can use newInstance
 * directly.
 */
package com.brilatix.livesafe.data.organizations.repositories;

import com.brilatix.livesafe.data.organizations.services.OrganizationApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new OrganizationRepositoryImpl; the component caches it.
 */
@DaggerGenerated
public final class OrganizationRepositoryImpl_Factory implements Factory<OrganizationRepositoryImpl> {
  public final Provider<OrganizationApiService> apiServiceProvider;

  public OrganizationRepositoryImpl_Factory(Provider<OrganizationApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OrganizationRepositoryImpl get() {
    // The provider is queried on every call, so whether two repositories share one service depends
    // on that provider's scope.
    return newInstance(apiServiceProvider.get());
  }

  public static OrganizationRepositoryImpl_Factory create(
      Provider<OrganizationApiService> apiServiceProvider) {
    return new OrganizationRepositoryImpl_Factory(apiServiceProvider);
  }

  public static OrganizationRepositoryImpl newInstance(OrganizationApiService apiService) {
    return new OrganizationRepositoryImpl(apiService);
  }
}
