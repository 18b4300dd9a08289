/*
 * Builds CommunityForumRepositoryImpl for Dagger. It keeps a provider of the forum API service
 * and, on each get(), resolves it and passes it to newInstance, which calls the repository
 * constructor.
 */
package com.brilatix.app.data.communityforum.repositories;

import com.brilatix.app.data.communityforum.services.CommunityForumApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new repository from the providers' current values.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityForumRepositoryImpl_Factory implements Factory<CommunityForumRepositoryImpl> {
  // Resolved on each get(), not at construction.
  private final Provider<CommunityForumApiService> serviceProvider;

  public CommunityForumRepositoryImpl_Factory(Provider<CommunityForumApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CommunityForumRepositoryImpl get() {
    // Each call constructs a new repository; how often it runs depends on the binding's scope.
    return newInstance(serviceProvider.get());
  }

  public static CommunityForumRepositoryImpl_Factory create(Provider<CommunityForumApiService> serviceProvider) {
    return new CommunityForumRepositoryImpl_Factory(serviceProvider);
  }

  // Static path for callers that already hold a service; no null check is applied.
  public static CommunityForumRepositoryImpl newInstance(CommunityForumApiService service) {
    return new CommunityForumRepositoryImpl(service);
  }
}
