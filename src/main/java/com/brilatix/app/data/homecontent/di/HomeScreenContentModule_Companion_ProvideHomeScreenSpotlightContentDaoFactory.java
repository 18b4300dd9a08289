/*
 * Dagger factory for HomeScreenSpotlightContentDao. The constructor and create() only keep the
 * database provider. Each get() resolves that provider and passes the database to the static
 * provideHomeScreenSpotlightContentDao, which forwards it to the module companion and checks the
 * result for null.
 */
package com.brilatix.app.data.homecontent.di;

import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase;
import com.brilatix.app.data.homecontent.database.dao.HomeScreenSpotlightContentDao;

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
public final class HomeScreenContentModule_Companion_ProvideHomeScreenSpotlightContentDaoFactory implements Factory<HomeScreenSpotlightContentDao> {
  private final Provider<HomeScreenContentDatabase> dataBaseProvider;

  public HomeScreenContentModule_Companion_ProvideHomeScreenSpotlightContentDaoFactory(Provider<HomeScreenContentDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public HomeScreenSpotlightContentDao get() {
    return provideHomeScreenSpotlightContentDao(dataBaseProvider.get());
  }

  public static HomeScreenContentModule_Companion_ProvideHomeScreenSpotlightContentDaoFactory create(Provider<HomeScreenContentDatabase> dataBaseProvider) {
    return new HomeScreenContentModule_Companion_ProvideHomeScreenSpotlightContentDaoFactory(dataBaseProvider);
  }

  // This method is public and static, so code that already holds a HomeScreenContentDatabase can
  // get the DAO without a factory instance. A null from the companion method ends in a
  // NullPointerException from checkNotNullFromProvides.
  public static HomeScreenSpotlightContentDao provideHomeScreenSpotlightContentDao(HomeScreenContentDatabase dataBase) {
    return Preconditions.checkNotNullFromProvides(HomeScreenContentModule.Companion.provideHomeScreenSpotlightContentDao(dataBase));
  }
}
