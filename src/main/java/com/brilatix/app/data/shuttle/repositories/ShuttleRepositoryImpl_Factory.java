/*
 * Supplies ShuttleRepositoryImpl to a Dagger graph from a single ShuttleApiService provider. get()
 * resolves that provider and hands the service to newInstance.
 */
package com.brilatix.app.data.shuttle.repositories;

import com.brilatix.app.data.shuttle.services.ShuttleApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the repository through its constructor.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShuttleRepositoryImpl_Factory implements Factory<ShuttleRepositoryImpl> {
  private final Provider<ShuttleApiService> serviceProvider;

  public ShuttleRepositoryImpl_Factory(Provider<ShuttleApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ShuttleRepositoryImpl get() {
    // The service is read at each get(), not when the factory is built.
    return newInstance(serviceProvider.get());
  }

  public static ShuttleRepositoryImpl_Factory create(Provider<ShuttleApiService> serviceProvider) {
    return new ShuttleRepositoryImpl_Factory(serviceProvider);
  }

  // Static, so the graph can build the repository from a service it already holds without this
  // factory.
  public static ShuttleRepositoryImpl newInstance(ShuttleApiService service) {
    return new ShuttleRepositoryImpl(service);
  }
}
