/*
 * Lets the component construct WebIdentityRepositoryImpl, whose only dependency is the
 * web-identity API service. create stores the service provider, and newInstance builds the
 * repository from a ready service. get() is those two steps joined.
 */
package com.brilatix.app.data.webidentity.repositories;

import com.brilatix.app.data.webidentity.services.WebIdentityApiService;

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
public final class WebIdentityRepositoryImpl_Factory implements Factory<WebIdentityRepositoryImpl> {
  private final Provider<WebIdentityApiService> serviceProvider;

  public WebIdentityRepositoryImpl_Factory(Provider<WebIdentityApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public WebIdentityRepositoryImpl get() {
    // No scoping happens here; whether one repository is shared is decided by the component.
    return newInstance(serviceProvider.get());
  }

  public static WebIdentityRepositoryImpl_Factory create(Provider<WebIdentityApiService> serviceProvider) {
    return new WebIdentityRepositoryImpl_Factory(serviceProvider);
  }

  public static WebIdentityRepositoryImpl newInstance(WebIdentityApiService service) {
    return new WebIdentityRepositoryImpl(service);
  }
}
