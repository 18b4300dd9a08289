/*
 * A Dagger factory that turns one OfficeRequestsRepository provider into an
 * OfficeRequirementsProxyManagerImpl.
 */
package com.brilatix.miniappsdk.data.api;

import com.brilatix.miniappsdk.services.OfficeRequestsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new OfficeRequirementsProxyManagerImpl; the component caches it.
 */
@DaggerGenerated
public final class OfficeRequirementsProxyManagerImpl_Factory implements Factory<OfficeRequirementsProxyManagerImpl> {
  public final Provider<OfficeRequestsRepository> officeRequestsRepositoryProvider;

  public OfficeRequirementsProxyManagerImpl_Factory(
      Provider<OfficeRequestsRepository> officeRequestsRepositoryProvider) {
    this.officeRequestsRepositoryProvider = officeRequestsRepositoryProvider;
  }

  @Override
  public OfficeRequirementsProxyManagerImpl get() {
    // The repository is read from its provider on every call, so a fresh manager may get a shared
    // or a new repository, depending on the provider's scope.
    return newInstance(officeRequestsRepositoryProvider.get());
  }

  public static OfficeRequirementsProxyManagerImpl_Factory create(
      Provider<OfficeRequestsRepository> officeRequestsRepositoryProvider) {
    return new OfficeRequirementsProxyManagerImpl_Factory(officeRequestsRepositoryProvider);
  }

  /**
   * This builds the manager from a ready repository without going through a provider.
   */
  public static OfficeRequirementsProxyManagerImpl newInstance(
      OfficeRequestsRepository officeRequestsRepository) {
    return new OfficeRequirementsProxyManagerImpl(officeRequestsRepository);
  }
}
