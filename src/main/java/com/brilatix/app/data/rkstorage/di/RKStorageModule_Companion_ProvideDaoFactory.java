/*
 * get() resolves the database provider, asks RKStorageModule.Companion.provideDao for the DAO and
 * rejects a null result. The static provideDao does the same for a caller that already holds a
 * database.
 */
package com.brilatix.app.data.rkstorage.di;

import com.brilatix.app.data.rkstorage.database.RKStorageDatabase;
import com.brilatix.app.data.rkstorage.database.dao.RKStorageDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds an RKStorageDao from the database provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RKStorageModule_Companion_ProvideDaoFactory implements Factory<RKStorageDao> {
  // Held unresolved, so the database is requested only when get() runs.
  private final Provider<RKStorageDatabase> dataBaseProvider;

  public RKStorageModule_Companion_ProvideDaoFactory(Provider<RKStorageDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public RKStorageDao get() {
    return provideDao(dataBaseProvider.get());
  }

  public static RKStorageModule_Companion_ProvideDaoFactory create(Provider<RKStorageDatabase> dataBaseProvider) {
    return new RKStorageModule_Companion_ProvideDaoFactory(dataBaseProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null.
  public static RKStorageDao provideDao(RKStorageDatabase dataBase) {
    return Preconditions.checkNotNullFromProvides(RKStorageModule.Companion.provideDao(dataBase));
  }
}
