/*
 * Supplies the HqoBuildingHeaderInterceptor from ApplicationModule, built from a UserInfoDao and a
 * BuildingDao taken from the graph.
 */
package com.brilatix.app.di;

import com.brilatix.app.data.buildings.database.dao.BuildingDao;
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;
import com.brilatix.app.interceptors.HqoBuildingHeaderInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() builds a new instance from the providers' current values; the scoping is applied by the component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_Companion_ProvideHqoBuildingHeaderInterceptorFactory implements Factory<HqoBuildingHeaderInterceptor> {
  // Both DAO providers are kept unresolved, so no data access object is requested until an
  // interceptor is actually built.
  private final Provider<UserInfoDao> userInfoDaoProvider;
  private final Provider<BuildingDao> buildingsDaoProvider;

  public ApplicationModule_Companion_ProvideHqoBuildingHeaderInterceptorFactory(Provider<UserInfoDao> userInfoDaoProvider, Provider<BuildingDao> buildingsDaoProvider) {
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.buildingsDaoProvider = buildingsDaoProvider;
  }

  @Override
  public HqoBuildingHeaderInterceptor get() {
    // Resolves UserInfoDao before BuildingDao and passes both positionally. Their types differ, so
    // a swapped order would not compile, but the order still mirrors the module method's
    // signature.
    return provideHqoBuildingHeaderInterceptor(userInfoDaoProvider.get(), buildingsDaoProvider.get());
  }

  // create() takes Providers rather than DAO values, which lets the graph wire this factory before
  // any DAO exists.
  public static ApplicationModule_Companion_ProvideHqoBuildingHeaderInterceptorFactory create(Provider<UserInfoDao> userInfoDaoProvider, Provider<BuildingDao> buildingsDaoProvider) {
    return new ApplicationModule_Companion_ProvideHqoBuildingHeaderInterceptorFactory(userInfoDaoProvider, buildingsDaoProvider);
  }

  public static HqoBuildingHeaderInterceptor provideHqoBuildingHeaderInterceptor(UserInfoDao userInfoDao, BuildingDao buildingsDao) {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideHqoBuildingHeaderInterceptor(userInfoDao, buildingsDao));
  }
}
