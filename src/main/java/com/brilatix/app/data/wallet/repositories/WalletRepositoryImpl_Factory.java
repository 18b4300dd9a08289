/*
 * Builds WalletRepositoryImpl for the component. On each get() it resolves the API service and DAO
 * providers and passes them to the constructor. newInstance does the construction directly, so a
 * caller holding ready values can skip the providers.
 */
package com.brilatix.app.data.wallet.repositories;

import com.brilatix.app.data.wallet.database.dao.WalletDao;
import com.brilatix.app.data.wallet.services.WalletApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wires WalletRepositoryImpl to the API service and the DAO.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalletRepositoryImpl_Factory implements Factory<WalletRepositoryImpl> {
  private final Provider<WalletApiService> serviceProvider;
  private final Provider<WalletDao> walletDaoProvider;

  public WalletRepositoryImpl_Factory(Provider<WalletApiService> serviceProvider, Provider<WalletDao> walletDaoProvider) {
    this.serviceProvider = serviceProvider;
    this.walletDaoProvider = walletDaoProvider;
  }

  @Override
  public WalletRepositoryImpl get() {
    // The service is resolved before the DAO, in constructor argument order.
    return newInstance(serviceProvider.get(), walletDaoProvider.get());
  }

  public static WalletRepositoryImpl_Factory create(Provider<WalletApiService> serviceProvider, Provider<WalletDao> walletDaoProvider) {
    return new WalletRepositoryImpl_Factory(serviceProvider, walletDaoProvider);
  }

  public static WalletRepositoryImpl newInstance(WalletApiService service, WalletDao walletDao) {
    return new WalletRepositoryImpl(service, walletDao);
  }
}
