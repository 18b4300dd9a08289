/*
 * Dagger factory for ThemeDao. get() resolves the ThemeDatabase provider and passes the database
 * to ThemeModule.Companion.provideDao. create only builds the factory, and the static provideDao
 * can be used on its own.
 */
package com.brilatix.app.data.theme.di;

import com.brilatix.app.data.theme.database.ThemeDatabase;
import com.brilatix.app.data.theme.database.dao.ThemeDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a ThemeDao from the database provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThemeModule_Companion_ProvideDaoFactory implements Factory<ThemeDao> {
  private final Provider<ThemeDatabase> dataBaseProvider;

  public ThemeModule_Companion_ProvideDaoFactory(Provider<ThemeDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public ThemeDao get() {
    return provideDao(dataBaseProvider.get());
  }

  public static ThemeModule_Companion_ProvideDaoFactory create(Provider<ThemeDatabase> dataBaseProvider) {
    return new ThemeModule_Companion_ProvideDaoFactory(dataBaseProvider);
  }

  public static ThemeDao provideDao(ThemeDatabase dataBase) {
    // A null DAO from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(ThemeModule.Companion.provideDao(dataBase));
  }
}
