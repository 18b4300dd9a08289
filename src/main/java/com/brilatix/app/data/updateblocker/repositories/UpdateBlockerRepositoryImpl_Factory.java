/*
 * Dagger factory for UpdateBlockerRepositoryImpl: get() resolves the API service provider and
 * passes the service to newInstance, which calls the constructor directly.
 */
package com.brilatix.app.data.updateblocker.repositories;

import com.brilatix.app.data.updateblocker.services.UpdateBlockerApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wires UpdateBlockerRepositoryImpl to the API service.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateBlockerRepositoryImpl_Factory implements Factory<UpdateBlockerRepositoryImpl> {
  // Called on every get(), so each repository gets whatever service this binding supplies.
  private final Provider<UpdateBlockerApiService> serviceProvider;

  public UpdateBlockerRepositoryImpl_Factory(Provider<UpdateBlockerApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UpdateBlockerRepositoryImpl get() {
    // Resolves the service now, so any failure in building it appears here.
    return newInstance(serviceProvider.get());
  }

  public static UpdateBlockerRepositoryImpl_Factory create(Provider<UpdateBlockerApiService> serviceProvider) {
    return new UpdateBlockerRepositoryImpl_Factory(serviceProvider);
  }

  // No null check; this only calls the constructor and can be used without providers.
  public static UpdateBlockerRepositoryImpl newInstance(UpdateBlockerApiService service) {
    return new UpdateBlockerRepositoryImpl(service);
  }
}
