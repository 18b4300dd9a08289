/*
 * Dagger factory for TrackRepositoryImpl. get() resolves the TrackApiService provider and builds
 * the repository through newInstance. Code that already holds a service can take the same static
 * path.
 */
package com.brilatix.app.data.track.repositories;

import com.brilatix.app.data.track.services.TrackApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wires TrackRepositoryImpl to the API service.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackRepositoryImpl_Factory implements Factory<TrackRepositoryImpl> {
  private final Provider<TrackApiService> serviceProvider;

  public TrackRepositoryImpl_Factory(Provider<TrackApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TrackRepositoryImpl get() {
    // Every call constructs a new repository around the service the provider returns.
    return newInstance(serviceProvider.get());
  }

  public static TrackRepositoryImpl_Factory create(Provider<TrackApiService> serviceProvider) {
    return new TrackRepositoryImpl_Factory(serviceProvider);
  }

  public static TrackRepositoryImpl newInstance(TrackApiService service) {
    return new TrackRepositoryImpl(service);
  }
}
