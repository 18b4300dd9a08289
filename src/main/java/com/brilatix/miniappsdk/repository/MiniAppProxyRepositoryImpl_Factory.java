/*
 * Lets Dagger build MiniAppProxyRepositoryImpl: get() takes the API client from its provider at
 * that moment and passes it to newInstance.
 */
package com.brilatix.miniappsdk.repository;

import com.brilatix.miniappsdk.services.MiniAppProxyApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new MiniAppProxyRepositoryImpl; the component caches it.
 */
@DaggerGenerated
public final class MiniAppProxyRepositoryImpl_Factory implements Factory<MiniAppProxyRepositoryImpl> {
  public final Provider<MiniAppProxyApiService> apiServiceProvider;

  public MiniAppProxyRepositoryImpl_Factory(Provider<MiniAppProxyApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MiniAppProxyRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static MiniAppProxyRepositoryImpl_Factory create(
      Provider<MiniAppProxyApiService> apiServiceProvider) {
    return new MiniAppProxyRepositoryImpl_Factory(apiServiceProvider);
  }

  /**
   * Calls the constructor directly; get() and any caller that already holds a client both go
   * through here.
   */
  public static MiniAppProxyRepositoryImpl newInstance(MiniAppProxyApiService apiService) {
    return new MiniAppProxyRepositoryImpl(apiService);
  }
}
