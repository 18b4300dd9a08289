/*
 * Dagger factory for EventsRepositoryImpl. It stores providers for the API service and the
 * EventsDao, and on each get() it resolves both and passes them to newInstance, which calls the
 * constructor. newInstance and create are public and static, so the repository can also be built
 * directly from a service and a DAO.
 */
package com.brilatix.app.data.homecontent.repositories;

import com.brilatix.app.data.homecontent.database.dao.EventsDao;
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new EventsRepositoryImpl; scoping is applied by the component.
 */
@DaggerGenerated
public final class EventsRepositoryImpl_Factory implements Factory<EventsRepositoryImpl> {
   public final Provider<HomeScreenContentApiService> serviceProvider;
   public final Provider<EventsDao> daoProvider;

   public EventsRepositoryImpl_Factory(Provider<HomeScreenContentApiService> serviceProvider, Provider<EventsDao> daoProvider) {
      this.serviceProvider = serviceProvider;
      this.daoProvider = daoProvider;
   }

   @Override
   public EventsRepositoryImpl get() {
      // The service is resolved before the DAO, in the constructor's argument order.
      return newInstance(this.serviceProvider.get(), this.daoProvider.get());
   }

   public static EventsRepositoryImpl_Factory create(Provider<HomeScreenContentApiService> serviceProvider, Provider<EventsDao> daoProvider) {
      return new EventsRepositoryImpl_Factory(serviceProvider, daoProvider);
   }

   public static EventsRepositoryImpl newInstance(HomeScreenContentApiService service, EventsDao dao) {
      return new EventsRepositoryImpl(service, dao);
   }
}
