/*
 * Supplies LocalizationDao to Dagger by taking a LocalizationDatabase from the provider and
 * passing it to the module's companion provideDao. Every DAO therefore comes from a database
 * instance. A null return from the module method fails in Preconditions.checkNotNullFromProvides
 * and is not handed on.
 */
package com.brilatix.app.data.localization.di;

import com.brilatix.app.data.localization.database.LocalizationDatabase;
import com.brilatix.app.data.localization.database.dao.LocalizationDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalizationModule_Companion_ProvideDaoFactory implements Factory<LocalizationDao> {
  public final Provider<LocalizationDatabase> dataBaseProvider;

  public LocalizationModule_Companion_ProvideDaoFactory(
      Provider<LocalizationDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public LocalizationDao get() {
    // Each get asks the provider for the database again before it asks the module for the DAO.
    return provideDao(dataBaseProvider.get());
  }

  public static LocalizationModule_Companion_ProvideDaoFactory create(
      Provider<LocalizationDatabase> dataBaseProvider) {
    return new LocalizationModule_Companion_ProvideDaoFactory(dataBaseProvider);
  }

  // This static path is for callers that already hold the database, and it keeps the same null
  // check.
  public static LocalizationDao provideDao(LocalizationDatabase dataBase) {
    return Preconditions.checkNotNullFromProvides(LocalizationModule.Companion.provideDao(dataBase));
  }
}
