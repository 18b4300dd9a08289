/*
 * Dagger factory for PostsDao. Each get() resolves the stored database provider and passes the
 * database through the static providePostsDao to the module companion, which yields the DAO.
 * create() only builds the factory from a provider.
 */
package com.brilatix.app.data.homecontent.di;

import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase;
import com.brilatix.app.data.homecontent.database.dao.PostsDao;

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
public final class HomeScreenContentModule_Companion_ProvidePostsDaoFactory implements Factory<PostsDao> {
  private final Provider<HomeScreenContentDatabase> dataBaseProvider;

  public HomeScreenContentModule_Companion_ProvidePostsDaoFactory(Provider<HomeScreenContentDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public PostsDao get() {
    return providePostsDao(dataBaseProvider.get());
  }

  public static HomeScreenContentModule_Companion_ProvidePostsDaoFactory create(Provider<HomeScreenContentDatabase> dataBaseProvider) {
    return new HomeScreenContentModule_Companion_ProvidePostsDaoFactory(dataBaseProvider);
  }

  public static PostsDao providePostsDao(HomeScreenContentDatabase dataBase) {
    // checkNotNullFromProvides turns a null from the companion method into a NullPointerException,
    // so a PostsDao that gets past this point is non-null.
    return Preconditions.checkNotNullFromProvides(HomeScreenContentModule.Companion.providePostsDao(dataBase));
  }
}
