/*
 * Dagger factory for UtilityButtonsRepositoryImpl: get() resolves the API service provider and the
 * DAO provider, then passes both to newInstance. The static newInstance calls the constructor
 * directly and can be used without providers.
 */
package com.brilatix.app.data.traits.repositories;

import com.brilatix.app.data.traits.database.dao.UtilityButtonDao;
import com.brilatix.app.data.traits.services.UtilityButtonsApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wires UtilityButtonsRepositoryImpl to the API service and the DAO.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilityButtonsRepositoryImpl_Factory implements Factory<UtilityButtonsRepositoryImpl> {
  // Called on every get(), so each repository gets whatever service this binding supplies.
  private final Provider<UtilityButtonsApiService> serviceProvider;
  // Supplies the DAO the repository uses for its local cache of buttons.
  private final Provider<UtilityButtonDao> utilityButtonDbProvider;

  public UtilityButtonsRepositoryImpl_Factory(Provider<UtilityButtonsApiService> serviceProvider, Provider<UtilityButtonDao> utilityButtonDbProvider) {
    this.serviceProvider = serviceProvider;
    this.utilityButtonDbProvider = utilityButtonDbProvider;
  }

  @Override
  public UtilityButtonsRepositoryImpl get() {
    // The service is resolved before the DAO.
    return newInstance(serviceProvider.get(), utilityButtonDbProvider.get());
  }

  public static UtilityButtonsRepositoryImpl_Factory create(Provider<UtilityButtonsApiService> serviceProvider, Provider<UtilityButtonDao> utilityButtonDbProvider) {
    return new UtilityButtonsRepositoryImpl_Factory(serviceProvider, utilityButtonDbProvider);
  }

  // Unlike the module factories, this adds no null check; it only calls the constructor.
  public static UtilityButtonsRepositoryImpl newInstance(UtilityButtonsApiService service, UtilityButtonDao utilityButtonDb) {
    return new UtilityButtonsRepositoryImpl(service, utilityButtonDb);
  }
}
