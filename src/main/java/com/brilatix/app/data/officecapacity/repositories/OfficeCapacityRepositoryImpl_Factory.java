/*
 * Builds OfficeCapacityRepositoryImpl for Dagger from a provider of OfficeCapacityApiService. The
 * constructor and create() only keep the provider, and each get() reads it once and constructs a
 * new repository through newInstance. newInstance lets a caller that already holds a service build
 * the repository without any provider. The factory caches nothing between calls.
 */
package com.brilatix.app.data.officecapacity.repositories;

import com.brilatix.app.data.officecapacity.services.OfficeCapacityApiService;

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
public final class OfficeCapacityRepositoryImpl_Factory implements Factory<OfficeCapacityRepositoryImpl> {
  private final Provider<OfficeCapacityApiService> apiServiceProvider;

  public OfficeCapacityRepositoryImpl_Factory(Provider<OfficeCapacityApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OfficeCapacityRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static OfficeCapacityRepositoryImpl_Factory create(Provider<OfficeCapacityApiService> apiServiceProvider) {
    return new OfficeCapacityRepositoryImpl_Factory(apiServiceProvider);
  }

  public static OfficeCapacityRepositoryImpl newInstance(OfficeCapacityApiService apiService) {
    return new OfficeCapacityRepositoryImpl(apiService);
  }
}
