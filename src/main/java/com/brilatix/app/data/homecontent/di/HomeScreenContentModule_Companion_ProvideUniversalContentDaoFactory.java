/*
 * Dagger factory for UniversalContentDao. get() obtains the database from the stored provider and
 * hands it to the static provideUniversalContentDao, which asks the module companion for the DAO
 * and checks that it is not null. The static method is public, so code that holds a database can
 * also use it without a factory instance.
 */
package com.brilatix.app.data.homecontent.di;

import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase;
import com.brilatix.app.data.homecontent.database.dao.UniversalContentDao;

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
public final class HomeScreenContentModule_Companion_ProvideUniversalContentDaoFactory implements Factory<UniversalContentDao> {
  private final Provider<HomeScreenContentDatabase> dataBaseProvider;

  public HomeScreenContentModule_Companion_ProvideUniversalContentDaoFactory(Provider<HomeScreenContentDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public UniversalContentDao get() {
    return provideUniversalContentDao(dataBaseProvider.get());
  }

  public static HomeScreenContentModule_Companion_ProvideUniversalContentDaoFactory create(Provider<HomeScreenContentDatabase> dataBaseProvider) {
    return new HomeScreenContentModule_Companion_ProvideUniversalContentDaoFactory(dataBaseProvider);
  }

  public static UniversalContentDao provideUniversalContentDao(HomeScreenContentDatabase dataBase) {
    // A null from the companion method raises a NullPointerException here instead of reaching
    // injection.
    return Preconditions.checkNotNullFromProvides(HomeScreenContentModule.Companion.provideUniversalContentDao(dataBase));
  }
}
