/*
 * get() resolves the database, asks PreferencesModule.Companion.provideDao for its DAO and rejects
 * a null result.
 */
package com.brilatix.app.data.preferences.di;

import com.brilatix.app.data.preferences.database.PreferencesDatabase;
import com.brilatix.app.data.preferences.database.dao.PreferencesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a PreferencesDao from the database provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferencesModule_Companion_ProvideDaoFactory implements Factory<PreferencesDao> {
  // Held unresolved, so no database is requested until get() runs.
  private final Provider<PreferencesDatabase> dataBaseProvider;

  public PreferencesModule_Companion_ProvideDaoFactory(Provider<PreferencesDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public PreferencesDao get() {
    return provideDao(dataBaseProvider.get());
  }

  public static PreferencesModule_Companion_ProvideDaoFactory create(Provider<PreferencesDatabase> dataBaseProvider) {
    return new PreferencesModule_Companion_ProvideDaoFactory(dataBaseProvider);
  }

  // Static form for a caller that already holds a database; it throws NullPointerException if
  // provideDao returns null.
  public static PreferencesDao provideDao(PreferencesDatabase dataBase) {
    return Preconditions.checkNotNullFromProvides(PreferencesModule.Companion.provideDao(dataBase));
  }
}
