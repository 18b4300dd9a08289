/*
 * Supplies the amenities DAO. get() takes the database from its provider and passes it to the
 * module's provideDao, and the result is checked for null before it is returned. create only
 * stores the provider. The static provideDao lets a caller that already holds a database skip the
 * provider.
 */
package com.brilatix.app.data.amenities.di;

import com.brilatix.app.data.amenities.database.AmenitiesDatabase;
import com.brilatix.app.data.amenities.database.dao.AmenityDao;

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
public final class AmenitiesModule_Companion_ProvideDaoFactory implements Factory<AmenityDao> {
  private final Provider<AmenitiesDatabase> dataBaseProvider;

  public AmenitiesModule_Companion_ProvideDaoFactory(Provider<AmenitiesDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public AmenityDao get() {
    return provideDao(dataBaseProvider.get());
  }

  public static AmenitiesModule_Companion_ProvideDaoFactory create(Provider<AmenitiesDatabase> dataBaseProvider) {
    return new AmenitiesModule_Companion_ProvideDaoFactory(dataBaseProvider);
  }

  public static AmenityDao provideDao(AmenitiesDatabase dataBase) {
    // checkNotNullFromProvides throws if the module method returns null, so a caller never
    // receives a null DAO.
    return Preconditions.checkNotNullFromProvides(AmenitiesModule.Companion.provideDao(dataBase));
  }
}
