/*
 * Supplies VerifyRepositoryImpl to the injection graph. get() takes one VerifyApiService from its
 * provider and passes it to newInstance, which calls the repository constructor.
 */
package com.brilatix.app.data.verify.repositories;

import com.brilatix.app.data.verify.services.VerifyApiService;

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
public final class VerifyRepositoryImpl_Factory implements Factory<VerifyRepositoryImpl> {
  private final Provider<VerifyApiService> serviceProvider;

  public VerifyRepositoryImpl_Factory(Provider<VerifyApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public VerifyRepositoryImpl get() {
    // The service provider is queried on every call, so two repositories share a service only if
    // that provider returns the same instance.
    return newInstance(serviceProvider.get());
  }

  public static VerifyRepositoryImpl_Factory create(Provider<VerifyApiService> serviceProvider) {
    return new VerifyRepositoryImpl_Factory(serviceProvider);
  }

  public static VerifyRepositoryImpl newInstance(VerifyApiService service) {
    return new VerifyRepositoryImpl(service);
  }
}
