/*
 * Builds the amenities repository from an API service and the amenities DAO. get() asks both
 * providers on every call and hands the results to newInstance. create only stores the providers,
 * so nothing is resolved until get() runs. newInstance lets a caller that already has both objects
 * build the repository directly.
 */
package com.brilatix.app.data.amenities.repositories;

import com.brilatix.app.data.amenities.database.dao.AmenityDao;
import com.brilatix.app.data.amenities.services.AmenitiesApiService;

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
public final class AmenitiesRepositoryImpl_Factory implements Factory<AmenitiesRepositoryImpl> {
  private final Provider<AmenitiesApiService> serviceProvider;
  private final Provider<AmenityDao> amenityDbProvider;

  public AmenitiesRepositoryImpl_Factory(Provider<AmenitiesApiService> serviceProvider, Provider<AmenityDao> amenityDbProvider) {
    this.serviceProvider = serviceProvider;
    this.amenityDbProvider = amenityDbProvider;
  }

  @Override
  public AmenitiesRepositoryImpl get() {
    // The service is asked first. If its provider throws, the DAO provider is never asked.
    return newInstance(serviceProvider.get(), amenityDbProvider.get());
  }

  public static AmenitiesRepositoryImpl_Factory create(Provider<AmenitiesApiService> serviceProvider, Provider<AmenityDao> amenityDbProvider) {
    return new AmenitiesRepositoryImpl_Factory(serviceProvider, amenityDbProvider);
  }

  public static AmenitiesRepositoryImpl newInstance(AmenitiesApiService service, AmenityDao amenityDb) {
    return new AmenitiesRepositoryImpl(service, amenityDb);
  }
}
