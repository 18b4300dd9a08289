/*
 * Builds an OffersRepositoryImpl from the content API service and an offers DAO. get() resolves
 * both Providers on each call and passes them to newInstance, which calls the constructor.
 */
package com.brilatix.app.data.homecontent.repositories;

import com.brilatix.app.data.homecontent.database.dao.OffersDao;
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new OffersRepositoryImpl; scoping is applied by the component.
 */
@DaggerGenerated
public final class OffersRepositoryImpl_Factory implements Factory<OffersRepositoryImpl> {
   /**
    * Kept unresolved until get(), so building the factory looks nothing up.
    */
   public final Provider<HomeScreenContentApiService> serviceProvider;
   public final Provider<OffersDao> daoProvider;

   public OffersRepositoryImpl_Factory(Provider<HomeScreenContentApiService> serviceProvider, Provider<OffersDao> daoProvider) {
      this.serviceProvider = serviceProvider;
      this.daoProvider = daoProvider;
   }

   @Override
   public OffersRepositoryImpl get() {
      // Service first, then the DAO, matching the constructor's parameter order.
      return newInstance(this.serviceProvider.get(), this.daoProvider.get());
   }

   public static OffersRepositoryImpl_Factory create(Provider<HomeScreenContentApiService> serviceProvider, Provider<OffersDao> daoProvider) {
      // Wraps the providers only.
      return new OffersRepositoryImpl_Factory(serviceProvider, daoProvider);
   }

   /**
    * Usable with values already in hand, without any Provider.
    */
   public static OffersRepositoryImpl newInstance(HomeScreenContentApiService service, OffersDao dao) {
      return new OffersRepositoryImpl(service, dao);
   }
}
