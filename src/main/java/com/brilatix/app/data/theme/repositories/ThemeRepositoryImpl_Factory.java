/*
 * Dagger factory for ThemeRepositoryImpl. get() resolves the ThemeApiService and ThemeDao
 * providers and passes both to the constructor through newInstance. Code that already holds the
 * two dependencies can call newInstance directly.
 */
package com.brilatix.app.data.theme.repositories;

import com.brilatix.app.data.theme.database.dao.ThemeDao;
import com.brilatix.app.data.theme.services.ThemeApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wires ThemeRepositoryImpl to the API service and the DAO.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThemeRepositoryImpl_Factory implements Factory<ThemeRepositoryImpl> {
  private final Provider<ThemeApiService> serviceProvider;
  private final Provider<ThemeDao> themesDbProvider;

  public ThemeRepositoryImpl_Factory(Provider<ThemeApiService> serviceProvider, Provider<ThemeDao> themesDbProvider) {
    this.serviceProvider = serviceProvider;
    this.themesDbProvider = themesDbProvider;
  }

  @Override
  public ThemeRepositoryImpl get() {
    // Every call constructs a new repository, resolving the service before the DAO.
    return newInstance(serviceProvider.get(), themesDbProvider.get());
  }

  public static ThemeRepositoryImpl_Factory create(Provider<ThemeApiService> serviceProvider, Provider<ThemeDao> themesDbProvider) {
    return new ThemeRepositoryImpl_Factory(serviceProvider, themesDbProvider);
  }

  public static ThemeRepositoryImpl newInstance(ThemeApiService service, ThemeDao themesDb) {
    return new ThemeRepositoryImpl(service, themesDb);
  }
}
