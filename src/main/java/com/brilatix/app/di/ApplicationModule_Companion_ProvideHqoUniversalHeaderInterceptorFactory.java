/*
 * Supplies the HqoUniversalHeaderInterceptor from ApplicationModule. It is the widest of these
 * interceptor bindings, combining Context, SharedPreferences, and the two DAOs that the
 * building-header interceptor also uses.
 */
package com.brilatix.app.di;

import android.content.Context;
import android.content.SharedPreferences;
import com.brilatix.app.data.buildings.database.dao.BuildingDao;
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor;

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
public final class ApplicationModule_Companion_ProvideHqoUniversalHeaderInterceptorFactory implements Factory<HqoUniversalHeaderInterceptor> {
  // All four providers stay unresolved until get(). Each may come from a differently scoped
  // binding, so one interceptor can mix shared and newly built dependencies.
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<UserInfoDao> userInfoDaoProvider;
  private final Provider<BuildingDao> buildingsDaoProvider;

  public ApplicationModule_Companion_ProvideHqoUniversalHeaderInterceptorFactory(Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<UserInfoDao> userInfoDaoProvider, Provider<BuildingDao> buildingsDaoProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.buildingsDaoProvider = buildingsDaoProvider;
  }

  @Override
  public HqoUniversalHeaderInterceptor get() {
    // Resolves all four dependencies on every call in declaration order, Context first and
    // BuildingDao last. If building any one of them throws, no interceptor is produced and the
    // exception propagates to the caller of get().
    return provideHqoUniversalHeaderInterceptor(contextProvider.get(), sharedPreferencesProvider.get(), userInfoDaoProvider.get(), buildingsDaoProvider.get());
  }

  // Mirrors the constructor. Keeping the parameter order identical to the constructor and to the
  // module method is what lets providers be passed positionally.
  public static ApplicationModule_Companion_ProvideHqoUniversalHeaderInterceptorFactory create(Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<UserInfoDao> userInfoDaoProvider, Provider<BuildingDao> buildingsDaoProvider) {
    return new ApplicationModule_Companion_ProvideHqoUniversalHeaderInterceptorFactory(contextProvider, sharedPreferencesProvider, userInfoDaoProvider, buildingsDaoProvider);
  }

  public static HqoUniversalHeaderInterceptor provideHqoUniversalHeaderInterceptor(Context context, SharedPreferences sharedPreferences, UserInfoDao userInfoDao, BuildingDao buildingsDao) {
    // Static entry point for callers already holding the four values; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideHqoUniversalHeaderInterceptor(context, sharedPreferences, userInfoDao, buildingsDao));
  }
}
