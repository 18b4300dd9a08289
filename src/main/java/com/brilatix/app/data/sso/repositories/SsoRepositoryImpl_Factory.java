/*
 * Supplies SsoRepositoryImpl to a Dagger graph from one SsoApiService provider; get() resolves the
 * provider and passes the service to newInstance.
 */
package com.brilatix.app.data.sso.repositories;

import com.brilatix.app.data.sso.services.SsoApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new repository from the providers' current values.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SsoRepositoryImpl_Factory implements Factory<SsoRepositoryImpl> {
  private final Provider<SsoApiService> serviceProvider;

  public SsoRepositoryImpl_Factory(Provider<SsoApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SsoRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static SsoRepositoryImpl_Factory create(Provider<SsoApiService> serviceProvider) {
    return new SsoRepositoryImpl_Factory(serviceProvider);
  }

  // Static, so the graph can build the repository from a service it already holds without this
  // factory.
  public static SsoRepositoryImpl newInstance(SsoApiService service) {
    return new SsoRepositoryImpl(service);
  }
}
