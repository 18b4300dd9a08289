/*
 * Dagger factory for HomeScreenContentDao. The stored database provider is read on every get(),
 * and its result is passed to provideHomeContentDao. Nothing is cached in the factory, so whether
 * callers share one DAO depends on the database provider and on the companion method.
 */
package com.brilatix.app.data.homecontent.di;

import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase;
import com.brilatix.app.data.homecontent.database.dao.HomeScreenContentDao;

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
public final class HomeScreenContentModule_Companion_ProvideHomeContentDaoFactory implements Factory<HomeScreenContentDao> {
  private final Provider<HomeScreenContentDatabase> dataBaseProvider;

  public HomeScreenContentModule_Companion_ProvideHomeContentDaoFactory(Provider<HomeScreenContentDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public HomeScreenContentDao get() {
    // The database is fetched before the module is called, so an exception thrown by the database
    // provider comes out of get() unchanged.
    return provideHomeContentDao(dataBaseProvider.get());
  }

  public static HomeScreenContentModule_Companion_ProvideHomeContentDaoFactory create(Provider<HomeScreenContentDatabase> dataBaseProvider) {
    return new HomeScreenContentModule_Companion_ProvideHomeContentDaoFactory(dataBaseProvider);
  }

  public static HomeScreenContentDao provideHomeContentDao(HomeScreenContentDatabase dataBase) {
    return Preconditions.checkNotNullFromProvides(HomeScreenContentModule.Companion.provideHomeContentDao(dataBase));
  }
}
