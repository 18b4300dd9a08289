/*
 * Dagger factory for the user-info DAO: get resolves the database provider and asks that database
 * for its DAO through the module's companion method; create is the static way to build the
 * factory.
 */
package com.brilatix.app.data.userinfo.di;

import com.brilatix.app.data.userinfo.database.UserInfoDatabase;
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;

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
public final class UserInfoModule_Companion_ProvideDaoFactory implements Factory<UserInfoDao> {
  private final Provider<UserInfoDatabase> dataBaseProvider;

  public UserInfoModule_Companion_ProvideDaoFactory(Provider<UserInfoDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public UserInfoDao get() {
    return provideDao(dataBaseProvider.get());
  }

  public static UserInfoModule_Companion_ProvideDaoFactory create(Provider<UserInfoDatabase> dataBaseProvider) {
    return new UserInfoModule_Companion_ProvideDaoFactory(dataBaseProvider);
  }

  public static UserInfoDao provideDao(UserInfoDatabase dataBase) {
    // Throws NullPointerException if the module returns a null DAO, rather than passing null on.
    return Preconditions.checkNotNullFromProvides(UserInfoModule.Companion.provideDao(dataBase));
  }
}
