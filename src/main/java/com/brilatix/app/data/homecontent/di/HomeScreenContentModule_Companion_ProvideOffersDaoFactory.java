/*
 * Dagger factory for OffersDao. get() takes the database from the provider given at construction
 * and hands it to the static provideOffersDao, which calls the module companion's method of the
 * same name. The factory holds only the provider, so every get() runs both steps again.
 */
package com.brilatix.app.data.homecontent.di;

import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase;
import com.brilatix.app.data.homecontent.database.dao.OffersDao;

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
public final class HomeScreenContentModule_Companion_ProvideOffersDaoFactory implements Factory<OffersDao> {
  private final Provider<HomeScreenContentDatabase> dataBaseProvider;

  public HomeScreenContentModule_Companion_ProvideOffersDaoFactory(Provider<HomeScreenContentDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public OffersDao get() {
    return provideOffersDao(dataBaseProvider.get());
  }

  public static HomeScreenContentModule_Companion_ProvideOffersDaoFactory create(Provider<HomeScreenContentDatabase> dataBaseProvider) {
    return new HomeScreenContentModule_Companion_ProvideOffersDaoFactory(dataBaseProvider);
  }

  public static OffersDao provideOffersDao(HomeScreenContentDatabase dataBase) {
    // A null return from the companion method throws here through checkNotNullFromProvides instead
    // of being injected.
    return Preconditions.checkNotNullFromProvides(HomeScreenContentModule.Companion.provideOffersDao(dataBase));
  }
}
