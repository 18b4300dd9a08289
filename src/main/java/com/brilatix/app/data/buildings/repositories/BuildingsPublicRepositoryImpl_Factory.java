/*
 * Builds BuildingsPublicRepositoryImpl for Dagger. It holds providers of the buildings API
 * service, the user-info DAO, the building DAO and the user-info API service. get() resolves all
 * four and passes them to newInstance, which calls the repository constructor, so the argument
 * order there must match that constructor.
 */
package com.brilatix.app.data.buildings.repositories;

import com.brilatix.app.data.buildings.database.dao.BuildingDao;
import com.brilatix.app.data.buildings.services.BuildingsPublicApiService;
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;
import com.brilatix.app.data.userinfo.services.UserInfoApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new repository from the providers' current values.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuildingsPublicRepositoryImpl_Factory implements Factory<BuildingsPublicRepositoryImpl> {
  // Held in the constructor's parameter order; none is resolved until get().
  private final Provider<BuildingsPublicApiService> buildingsServiceProvider;
  private final Provider<UserInfoDao> userInfoDaoProvider;
  private final Provider<BuildingDao> buildingsDaoProvider;
  private final Provider<UserInfoApiService> userInfoApiServiceProvider;

  // Only stores the providers.
  public BuildingsPublicRepositoryImpl_Factory(Provider<BuildingsPublicApiService> buildingsServiceProvider, Provider<UserInfoDao> userInfoDaoProvider, Provider<BuildingDao> buildingsDaoProvider, Provider<UserInfoApiService> userInfoApiServiceProvider) {
    this.buildingsServiceProvider = buildingsServiceProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.buildingsDaoProvider = buildingsDaoProvider;
    this.userInfoApiServiceProvider = userInfoApiServiceProvider;
  }

  // Whether repeated calls share a service or DAO depends on how each provider is scoped in the
  // component.
  @Override
  public BuildingsPublicRepositoryImpl get() {
    // Resolves all four providers on each call, even if the repository later uses only some of
    // them.
    return newInstance(buildingsServiceProvider.get(), userInfoDaoProvider.get(), buildingsDaoProvider.get(), userInfoApiServiceProvider.get());
  }

  // Wraps the providers without resolving them.
  public static BuildingsPublicRepositoryImpl_Factory create(Provider<BuildingsPublicApiService> buildingsServiceProvider, Provider<UserInfoDao> userInfoDaoProvider, Provider<BuildingDao> buildingsDaoProvider, Provider<UserInfoApiService> userInfoApiServiceProvider) {
    return new BuildingsPublicRepositoryImpl_Factory(buildingsServiceProvider, userInfoDaoProvider, buildingsDaoProvider, userInfoApiServiceProvider);
  }

  // Static path for callers already holding the dependencies. Unlike the module's provider
  // methods, no null check is applied here.
  public static BuildingsPublicRepositoryImpl newInstance(BuildingsPublicApiService buildingsService, UserInfoDao userInfoDao, BuildingDao buildingsDao, UserInfoApiService userInfoApiService) {
    return new BuildingsPublicRepositoryImpl(buildingsService, userInfoDao, buildingsDao, userInfoApiService);
  }
}
