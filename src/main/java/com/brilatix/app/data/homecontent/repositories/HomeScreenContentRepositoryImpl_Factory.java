/*
 * Builds a HomeScreenContentRepositoryImpl from a content API service, a home-content DAO and a
 * spotlight-content DAO. The three Providers are stored unresolved. get() resolves each of them on
 * every call and hands the results to newInstance, which is the one place here that calls the
 * constructor.
 */
package com.brilatix.app.data.homecontent.repositories;

import com.brilatix.app.data.homecontent.database.dao.HomeScreenContentDao;
import com.brilatix.app.data.homecontent.database.dao.HomeScreenSpotlightContentDao;
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new HomeScreenContentRepositoryImpl; scoping is applied by the component.
 */
@DaggerGenerated
public final class HomeScreenContentRepositoryImpl_Factory implements Factory<HomeScreenContentRepositoryImpl> {
   /**
    * Held as Providers rather than values, so each dependency is looked up only when get() runs,
    * never when the factory is built.
    */
   public final Provider<HomeScreenContentApiService> serviceProvider;
   public final Provider<HomeScreenContentDao> homeContentDaoProvider;
   public final Provider<HomeScreenSpotlightContentDao> homeScreenSpotlightContentDaoProvider;

   public HomeScreenContentRepositoryImpl_Factory(Provider<HomeScreenContentApiService> serviceProvider, Provider<HomeScreenContentDao> homeContentDaoProvider, Provider<HomeScreenSpotlightContentDao> homeScreenSpotlightContentDaoProvider) {
      this.serviceProvider = serviceProvider;
      this.homeContentDaoProvider = homeContentDaoProvider;
      this.homeScreenSpotlightContentDaoProvider = homeScreenSpotlightContentDaoProvider;
   }

   @Override
   public HomeScreenContentRepositoryImpl get() {
      // Resolves the providers in the constructor's parameter order; if any provider throws, no
      // repository is built.
      return newInstance(this.serviceProvider.get(), this.homeContentDaoProvider.get(), this.homeScreenSpotlightContentDaoProvider.get());
   }

   /**
    * Only wraps the three providers; nothing is resolved here.
    */
   public static HomeScreenContentRepositoryImpl_Factory create(Provider<HomeScreenContentApiService> serviceProvider, Provider<HomeScreenContentDao> homeContentDaoProvider, Provider<HomeScreenSpotlightContentDao> homeScreenSpotlightContentDaoProvider) {
      return new HomeScreenContentRepositoryImpl_Factory(serviceProvider, homeContentDaoProvider, homeScreenSpotlightContentDaoProvider);
   }

   /**
    * Builds directly from values already resolved, without going through the providers.
    */
   public static HomeScreenContentRepositoryImpl newInstance(HomeScreenContentApiService service, HomeScreenContentDao homeContentDao, HomeScreenSpotlightContentDao homeScreenSpotlightContentDao) {
      return new HomeScreenContentRepositoryImpl(service, homeContentDao, homeScreenSpotlightContentDao);
   }
}
