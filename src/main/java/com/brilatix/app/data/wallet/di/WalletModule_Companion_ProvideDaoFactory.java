/*
 * Supplies WalletDao to the component. get() takes the database from its provider and asks
 * WalletModule.Companion.provideDao for that database's DAO, refusing a null result. The database
 * provider is consulted on each get(), so the DAO always belongs to whatever database instance
 * that provider returns.
 */
package com.brilatix.app.data.wallet.di;

import com.brilatix.app.data.wallet.database.WalletDatabase;
import com.brilatix.app.data.wallet.database.dao.WalletDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a WalletDao from the database provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalletModule_Companion_ProvideDaoFactory implements Factory<WalletDao> {
  private final Provider<WalletDatabase> dataBaseProvider;

  public WalletModule_Companion_ProvideDaoFactory(Provider<WalletDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public WalletDao get() {
    return provideDao(dataBaseProvider.get());
  }

  public static WalletModule_Companion_ProvideDaoFactory create(Provider<WalletDatabase> dataBaseProvider) {
    return new WalletModule_Companion_ProvideDaoFactory(dataBaseProvider);
  }

  public static WalletDao provideDao(WalletDatabase dataBase) {
    // A null from walletDao() ends in a NullPointerException here instead of reaching the
    // repository.
    return Preconditions.checkNotNullFromProvides(WalletModule.Companion.provideDao(dataBase));
  }
}
