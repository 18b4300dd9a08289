/*
 * Builds LocalizationRepositoryImpl for Dagger from a provider of the remote
 * LocalizationApiService and a provider of the local LocalizationDao. The create method stores the
 * providers only. Each get resolves both and passes them to newInstance, which calls the
 * constructor with the service first and the DAO second.
 */
package com.brilatix.app.data.localization.repositories;

import com.brilatix.app.data.localization.database.dao.LocalizationDao;
import com.brilatix.app.data.localization.services.LocalizationApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalizationRepositoryImpl_Factory implements Factory<LocalizationRepositoryImpl> {
  public final Provider<LocalizationApiService> serviceProvider;

  public final Provider<LocalizationDao> daoProvider;

  public LocalizationRepositoryImpl_Factory(Provider<LocalizationApiService> serviceProvider,
      Provider<LocalizationDao> daoProvider) {
    this.serviceProvider = serviceProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public LocalizationRepositoryImpl get() {
    // The service and the DAO are fetched again on each get, so one repository's sources match
    // another's only if those providers are scoped.
    return newInstance(serviceProvider.get(), daoProvider.get());
  }

  public static LocalizationRepositoryImpl_Factory create(
      Provider<LocalizationApiService> serviceProvider, Provider<LocalizationDao> daoProvider) {
    return new LocalizationRepositoryImpl_Factory(serviceProvider, daoProvider);
  }

  public static LocalizationRepositoryImpl newInstance(LocalizationApiService service,
      LocalizationDao dao) {
    return new LocalizationRepositoryImpl(service, dao);
  }
}
