/*
 * Builds a PostsRepositoryImpl from the content API service and a posts DAO. get() resolves both
 * Providers each time it runs and forwards them to newInstance, the only caller of the constructor
 * here.
 */
package com.brilatix.app.data.homecontent.repositories;

import com.brilatix.app.data.homecontent.database.dao.PostsDao;
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new PostsRepositoryImpl; scoping is applied by the component.
 */
@DaggerGenerated
public final class PostsRepositoryImpl_Factory implements Factory<PostsRepositoryImpl> {
   /**
    * Both providers stay unresolved until get() is called.
    */
   public final Provider<HomeScreenContentApiService> serviceProvider;
   public final Provider<PostsDao> postsDaoProvider;

   public PostsRepositoryImpl_Factory(Provider<HomeScreenContentApiService> serviceProvider, Provider<PostsDao> postsDaoProvider) {
      this.serviceProvider = serviceProvider;
      this.postsDaoProvider = postsDaoProvider;
   }

   @Override
   public PostsRepositoryImpl get() {
      // A failure in either provider propagates, and no repository is returned.
      return newInstance(this.serviceProvider.get(), this.postsDaoProvider.get());
   }

   public static PostsRepositoryImpl_Factory create(Provider<HomeScreenContentApiService> serviceProvider, Provider<PostsDao> postsDaoProvider) {
      // Nothing is resolved when the factory is created.
      return new PostsRepositoryImpl_Factory(serviceProvider, postsDaoProvider);
   }

   /**
    * Skips the providers when the caller already holds both values.
    */
   public static PostsRepositoryImpl newInstance(HomeScreenContentApiService service, PostsDao postsDao) {
      return new PostsRepositoryImpl(service, postsDao);
   }
}
