/*
 * Supplies BuildingDao for Dagger. It keeps a BuildingsDatabase provider, resolves it on each
 * get(), and passes the database to the module's provideBuildingsDao. A DAO therefore can't be
 * produced until the database can.
 */
package com.brilatix.app.data.buildings.di;

import com.brilatix.app.data.buildings.database.BuildingsDatabase;
import com.brilatix.app.data.buildings.database.dao.BuildingDao;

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
public final class BuildingsModule_Companion_ProvideBuildingsDaoFactory implements Factory<BuildingDao> {
  // Resolved afresh on every get(); any reuse of the database comes from how this provider is
  // scoped.
  private final Provider<BuildingsDatabase> dataBaseProvider;

  public BuildingsModule_Companion_ProvideBuildingsDaoFactory(Provider<BuildingsDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public BuildingDao get() {
    return provideBuildingsDao(dataBaseProvider.get());
  }

  // Wraps the provider without resolving it.
  public static BuildingsModule_Companion_ProvideBuildingsDaoFactory create(Provider<BuildingsDatabase> dataBaseProvider) {
    return new BuildingsModule_Companion_ProvideBuildingsDaoFactory(dataBaseProvider);
  }

  // Delegates to BuildingsModule.Companion.provideBuildingsDao and throws NullPointerException if
  // that returns null.
  public static BuildingDao provideBuildingsDao(BuildingsDatabase dataBase) {
    return Preconditions.checkNotNullFromProvides(BuildingsModule.Companion.provideBuildingsDao(dataBase));
  }
}
