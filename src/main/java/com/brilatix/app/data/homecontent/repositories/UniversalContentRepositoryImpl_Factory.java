/*
 * Builds a UniversalContentRepositoryImpl from the content API service and a universal-content
 * DAO. get() resolves both Providers on each call and passes them through newInstance to the
 * constructor.
 */
package com.brilatix.app.data.homecontent.repositories;

import com.brilatix.app.data.homecontent.database.dao.UniversalContentDao;
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new UniversalContentRepositoryImpl; scoping is applied by the component.
 */
@DaggerGenerated
public final class UniversalContentRepositoryImpl_Factory implements Factory<UniversalContentRepositoryImpl> {
   /**
    * Resolved only inside get(), never when the factory is created.
    */
   public final Provider<HomeScreenContentApiService> serviceProvider;
   public final Provider<UniversalContentDao> daoProvider;

   public UniversalContentRepositoryImpl_Factory(Provider<HomeScreenContentApiService> serviceProvider, Provider<UniversalContentDao> daoProvider) {
      this.serviceProvider = serviceProvider;
      this.daoProvider = daoProvider;
   }

   @Override
   public UniversalContentRepositoryImpl get() {
      // Resolves the service before the DAO, matching the constructor; an exception from either
      // provider ends the call with no repository.
      return newInstance(this.serviceProvider.get(), this.daoProvider.get());
   }

   public static UniversalContentRepositoryImpl_Factory create(Provider<HomeScreenContentApiService> serviceProvider, Provider<UniversalContentDao> daoProvider) {
      // Wraps the providers without resolving them.
      return new UniversalContentRepositoryImpl_Factory(serviceProvider, daoProvider);
   }

   public static UniversalContentRepositoryImpl newInstance(HomeScreenContentApiService service, UniversalContentDao dao) {
      // Lets a caller that already has both values skip the providers.
      return new UniversalContentRepositoryImpl(service, dao);
   }
}
