/*
 * Dagger factory for PromotedArticlesDao. The constructor, and create() which calls it, store the
 * database provider. get() reads that provider anew on each call and passes the database to the
 * static providePromotedArticlesDao. That method forwards to the module companion and refuses a
 * null result, and the factory itself holds no DAO.
 */
package com.brilatix.app.data.homecontent.di;

import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase;
import com.brilatix.app.data.homecontent.database.dao.PromotedArticlesDao;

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
public final class HomeScreenContentModule_Companion_ProvidePromotedArticlesDaoFactory implements Factory<PromotedArticlesDao> {
  private final Provider<HomeScreenContentDatabase> dataBaseProvider;

  public HomeScreenContentModule_Companion_ProvidePromotedArticlesDaoFactory(Provider<HomeScreenContentDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public PromotedArticlesDao get() {
    // The provider is read inside get() rather than at construction, so the database is requested
    // only when a DAO is asked for.
    return providePromotedArticlesDao(dataBaseProvider.get());
  }

  public static HomeScreenContentModule_Companion_ProvidePromotedArticlesDaoFactory create(Provider<HomeScreenContentDatabase> dataBaseProvider) {
    return new HomeScreenContentModule_Companion_ProvidePromotedArticlesDaoFactory(dataBaseProvider);
  }

  public static PromotedArticlesDao providePromotedArticlesDao(HomeScreenContentDatabase dataBase) {
    return Preconditions.checkNotNullFromProvides(HomeScreenContentModule.Companion.providePromotedArticlesDao(dataBase));
  }
}
