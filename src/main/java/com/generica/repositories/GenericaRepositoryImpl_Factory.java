/*
 * Supplies GenericaRepositoryImpl for injection from a provider of the API service. get() resolves
 * the service when it is called and passes it to newInstance, which calls the constructor
 * directly; create only wraps the provider.
 */
package com.generica.repositories;

import com.generica.services.GenericaApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new GenericaRepositoryImpl; the component caches it.
 */
@DaggerGenerated
public final class GenericaRepositoryImpl_Factory implements Factory<GenericaRepositoryImpl> {
  public final Provider<GenericaApiService> apiServiceProvider;

  public GenericaRepositoryImpl_Factory(Provider<GenericaApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GenericaRepositoryImpl get() {
    // The service is resolved now, once per built repository, and is kept by it for all later
    // getText calls.
    return newInstance(apiServiceProvider.get());
  }

  public static GenericaRepositoryImpl_Factory create(Provider<GenericaApiService> apiServiceProvider) {
    return new GenericaRepositoryImpl_Factory(apiServiceProvider);
  }

  public static GenericaRepositoryImpl newInstance(GenericaApiService apiService) {
    return new GenericaRepositoryImpl(apiService);
  }
}
