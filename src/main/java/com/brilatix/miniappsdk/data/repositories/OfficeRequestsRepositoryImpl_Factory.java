/*
 * A Dagger factory that builds OfficeRequestsRepositoryImpl from an OfficeProxyApiService
 * provider.
 */
package com.brilatix.miniappsdk.data.repositories;

import com.brilatix.miniappsdk.services.OfficeProxyApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new OfficeRequestsRepositoryImpl; the component caches it.
 */
@DaggerGenerated
public final class OfficeRequestsRepositoryImpl_Factory implements Factory<OfficeRequestsRepositoryImpl> {
  public final Provider<OfficeProxyApiService> apiServiceProvider;

  public OfficeRequestsRepositoryImpl_Factory(Provider<OfficeProxyApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OfficeRequestsRepositoryImpl get() {
    // The API service is read from its provider each time a repository is built.
    return newInstance(apiServiceProvider.get());
  }

  public static OfficeRequestsRepositoryImpl_Factory create(
      Provider<OfficeProxyApiService> apiServiceProvider) {
    return new OfficeRequestsRepositoryImpl_Factory(apiServiceProvider);
  }

  /**
   * This builds the repository directly from a ready service.
   */
  public static OfficeRequestsRepositoryImpl newInstance(OfficeProxyApiService apiService) {
    return new OfficeRequestsRepositoryImpl(apiService);
  }
}
