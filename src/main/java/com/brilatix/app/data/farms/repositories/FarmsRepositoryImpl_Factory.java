/*
 * Builds FarmsRepositoryImpl for Dagger by taking a FarmsApiService from its provider and passing
 * it to the constructor. newInstance does the construction alone for callers that already hold a
 * service, and create only stores the provider.
 */
package com.brilatix.app.data.farms.repositories;

import com.brilatix.app.data.farms.services.FarmsApiService;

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
public final class FarmsRepositoryImpl_Factory implements Factory<FarmsRepositoryImpl> {
  private final Provider<FarmsApiService> serviceProvider;

  public FarmsRepositoryImpl_Factory(Provider<FarmsApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FarmsRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static FarmsRepositoryImpl_Factory create(Provider<FarmsApiService> serviceProvider) {
    return new FarmsRepositoryImpl_Factory(serviceProvider);
  }

  // A plain constructor call with no null check on the result.
  public static FarmsRepositoryImpl newInstance(FarmsApiService service) {
    return new FarmsRepositoryImpl(service);
  }
}
