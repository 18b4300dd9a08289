/*
 * Supplies CompanyDao to Dagger. It first takes the database from its provider, then asks
 * CompaniesModule's provideDao for that database's DAO and rejects a null result. create and the
 * static provideDao let callers use this with or without a factory instance.
 */
package com.brilatix.app.data.companies.di;

import com.brilatix.app.data.companies.database.CompaniesDatabase;
import com.brilatix.app.data.companies.database.dao.CompanyDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() asks the given database for its DAO.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompaniesModule_Companion_ProvideDaoFactory implements Factory<CompanyDao> {
  private final Provider<CompaniesDatabase> dataBaseProvider;

  public CompaniesModule_Companion_ProvideDaoFactory(Provider<CompaniesDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public CompanyDao get() {
    return provideDao(dataBaseProvider.get());
  }

  public static CompaniesModule_Companion_ProvideDaoFactory create(Provider<CompaniesDatabase> dataBaseProvider) {
    return new CompaniesModule_Companion_ProvideDaoFactory(dataBaseProvider);
  }

  // The database keeps one lazily built DAO, so repeated calls with the same database return the
  // same object.
  public static CompanyDao provideDao(CompaniesDatabase dataBase) {
    return Preconditions.checkNotNullFromProvides(CompaniesModule.Companion.provideDao(dataBase));
  }
}
