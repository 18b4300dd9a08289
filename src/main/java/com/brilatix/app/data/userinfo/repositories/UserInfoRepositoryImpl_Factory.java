/*
 * Dagger factory for UserInfoRepositoryImpl. It keeps providers for a Context, the HTTP service,
 * the DAO and shared preferences, and get resolves all four and passes them to newInstance. The
 * module's @Binds and @Singleton put this repository behind UserInfoRepository, so the component
 * decides whether get runs once or per request.
 */
package com.brilatix.app.data.userinfo.repositories;

import android.content.Context;
import android.content.SharedPreferences;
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
public final class UserInfoRepositoryImpl_Factory implements Factory<UserInfoRepositoryImpl> {
  // Resolved only inside get, in the order context, service, DAO, preferences; the service and DAO
  // providers lead to the module's companion methods.
  private final Provider<Context> contextProvider;
  private final Provider<UserInfoApiService> serviceProvider;
  private final Provider<UserInfoDao> userInfoDaoProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserInfoRepositoryImpl_Factory(Provider<Context> contextProvider, Provider<UserInfoApiService> serviceProvider, Provider<UserInfoDao> userInfoDaoProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserInfoRepositoryImpl get() {
    return newInstance(contextProvider.get(), serviceProvider.get(), userInfoDaoProvider.get(), sharedPreferencesProvider.get());
  }

  public static UserInfoRepositoryImpl_Factory create(Provider<Context> contextProvider, Provider<UserInfoApiService> serviceProvider, Provider<UserInfoDao> userInfoDaoProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserInfoRepositoryImpl_Factory(contextProvider, serviceProvider, userInfoDaoProvider, sharedPreferencesProvider);
  }

  // Plain constructor call with the four values; there is no null check here, unlike the module's
  // provide methods.
  public static UserInfoRepositoryImpl newInstance(Context context, UserInfoApiService service, UserInfoDao userInfoDao, SharedPreferences sharedPreferences) {
    return new UserInfoRepositoryImpl(context, service, userInfoDao, sharedPreferences);
  }
}
