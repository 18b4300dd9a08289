/*
 * Dagger factory for UtilityButtonDao: each get() takes the UtilityButtonsDatabase from its
 * provider and passes it to TraitsModule.Companion.provideDao.
 */
package com.brilatix.app.data.traits.di;

import com.brilatix.app.data.traits.database.UtilityButtonsDatabase;
import com.brilatix.app.data.traits.database.dao.UtilityButtonDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a UtilityButtonDao from the database provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TraitsModule_Companion_ProvideDaoFactory implements Factory<UtilityButtonDao> {
  private final Provider<UtilityButtonsDatabase> dataBaseProvider;

  public TraitsModule_Companion_ProvideDaoFactory(Provider<UtilityButtonsDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public UtilityButtonDao get() {
    // The database is resolved on every call, so the DAO comes from whatever instance that
    // provider supplies.
    return provideDao(dataBaseProvider.get());
  }

  public static TraitsModule_Companion_ProvideDaoFactory create(Provider<UtilityButtonsDatabase> dataBaseProvider) {
    return new TraitsModule_Companion_ProvideDaoFactory(dataBaseProvider);
  }

  public static UtilityButtonDao provideDao(UtilityButtonsDatabase dataBase) {
    // A null DAO from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(TraitsModule.Companion.provideDao(dataBase));
  }
}
