/*
 * Dagger factory for EventsDao. get() reads the database from the provider stored at construction
 * and passes it to the static provideEventsDao, which hands it to the module companion. The
 * factory keeps no DAO of its own, so each get() repeats both calls; create() only wraps the
 * constructor.
 */
package com.brilatix.app.data.homecontent.di;

import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase;
import com.brilatix.app.data.homecontent.database.dao.EventsDao;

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
public final class HomeScreenContentModule_Companion_ProvideEventsDaoFactory implements Factory<EventsDao> {
  private final Provider<HomeScreenContentDatabase> dataBaseProvider;

  public HomeScreenContentModule_Companion_ProvideEventsDaoFactory(Provider<HomeScreenContentDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public EventsDao get() {
    return provideEventsDao(dataBaseProvider.get());
  }

  public static HomeScreenContentModule_Companion_ProvideEventsDaoFactory create(Provider<HomeScreenContentDatabase> dataBaseProvider) {
    return new HomeScreenContentModule_Companion_ProvideEventsDaoFactory(dataBaseProvider);
  }

  public static EventsDao provideEventsDao(HomeScreenContentDatabase dataBase) {
    // checkNotNullFromProvides throws a NullPointerException when the companion method returns
    // null, so a null DAO fails here instead of reaching the class that injects it.
    return Preconditions.checkNotNullFromProvides(HomeScreenContentModule.Companion.provideEventsDao(dataBase));
  }
}
