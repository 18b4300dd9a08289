/*
 * Builds a PromotedArticleRepositoryImpl from the content API service and a promoted-articles DAO.
 * The Providers are stored as given. get() resolves both on each call, service first, and passes
 * them to newInstance, which alone calls the constructor.
 */
package com.brilatix.app.data.homecontent.repositories;

import com.brilatix.app.data.homecontent.database.dao.PromotedArticlesDao;
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new PromotedArticleRepositoryImpl; scoping is applied by the component.
 */
@DaggerGenerated
public final class PromotedArticleRepositoryImpl_Factory implements Factory<PromotedArticleRepositoryImpl> {
   /**
    * Not resolved at construction, so building the factory creates none of its dependencies.
    */
   public final Provider<HomeScreenContentApiService> serviceProvider;
   public final Provider<PromotedArticlesDao> articlesDaoProvider;

   public PromotedArticleRepositoryImpl_Factory(Provider<HomeScreenContentApiService> serviceProvider, Provider<PromotedArticlesDao> articlesDaoProvider) {
      this.serviceProvider = serviceProvider;
      this.articlesDaoProvider = articlesDaoProvider;
   }

   @Override
   public PromotedArticleRepositoryImpl get() {
      // Returns a new repository on each call; whether the service and DAO are shared depends on
      // their own providers.
      return newInstance(this.serviceProvider.get(), this.articlesDaoProvider.get());
   }

   public static PromotedArticleRepositoryImpl_Factory create(Provider<HomeScreenContentApiService> serviceProvider, Provider<PromotedArticlesDao> articlesDaoProvider) {
      return new PromotedArticleRepositoryImpl_Factory(serviceProvider, articlesDaoProvider);
   }

   public static PromotedArticleRepositoryImpl newInstance(HomeScreenContentApiService service, PromotedArticlesDao articlesDao) {
      // Constructs the repository from values already resolved.
      return new PromotedArticleRepositoryImpl(service, articlesDao);
   }
}
