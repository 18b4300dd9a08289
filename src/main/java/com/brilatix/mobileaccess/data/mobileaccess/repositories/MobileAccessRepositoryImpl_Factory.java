/*
 * Builds MobileAccessRepositoryImpl for Dagger from a single MobileAccessApiService provider:
 * get() resolves the service and passes it to newInstance, which calls the constructor. create()
 * wraps the provider, and newInstance serves callers that already hold a service.
 */
package com.brilatix.mobileaccess.data.mobileaccess.repositories;

import com.brilatix.app.data.mobileaccess.services.MobileAccessApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MobileAccessRepositoryImpl_Factory implements Factory<MobileAccessRepositoryImpl> {
  public final Provider<MobileAccessApiService> serviceProvider;

  public MobileAccessRepositoryImpl_Factory(Provider<MobileAccessApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MobileAccessRepositoryImpl get() {
    // The service is fetched on every get(), so each repository receives whatever the provider
    // returns at that moment.
    return newInstance(serviceProvider.get());
  }

  public static MobileAccessRepositoryImpl_Factory create(
      Provider<MobileAccessApiService> serviceProvider) {
    return new MobileAccessRepositoryImpl_Factory(serviceProvider);
  }

  public static MobileAccessRepositoryImpl newInstance(MobileAccessApiService service) {
    return new MobileAccessRepositoryImpl(service);
  }
}
