/*
 * Dagger factory for the user-info database: get resolves a Context and hands it to the module's
 * companion method, which calls UserInfoDatabase.getInstance.
 */
package com.brilatix.app.data.userinfo.di;

import android.content.Context;
import com.brilatix.app.data.userinfo.database.UserInfoDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() opens the database through its getInstance, so every caller shares the one instance.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserInfoModule_Companion_ProvideDataBaseFactory implements Factory<UserInfoDatabase> {
  private final Provider<Context> contextProvider;

  public UserInfoModule_Companion_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserInfoDatabase get() {
    return provideDataBase(contextProvider.get());
  }

  public static UserInfoModule_Companion_ProvideDataBaseFactory create(Provider<Context> contextProvider) {
    return new UserInfoModule_Companion_ProvideDataBaseFactory(contextProvider);
  }

  public static UserInfoDatabase provideDataBase(Context context) {
    // A null database from the module method becomes a NullPointerException here; how often a
    // database is opened is decided by getInstance and the component's scope.
    return Preconditions.checkNotNullFromProvides(UserInfoModule.Companion.provideDataBase(context));
  }
}
