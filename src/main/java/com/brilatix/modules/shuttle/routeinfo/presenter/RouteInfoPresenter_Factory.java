/*
 * Builds RouteInfoPresenter objects from three providers held in final fields: a router, a shuttle
 * repository and a localized strings provider. create and the constructor both just store the
 * providers; get pulls one value from each and hands them to newInstance, which calls the
 * presenter's constructor.
 */
package com.brilatix.modules.shuttle.routeinfo.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.shuttle.routeinfo.contract.RouteInfoContract;
import com.brilatix.services.ShuttleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouteInfoPresenter_Factory implements Factory<RouteInfoPresenter> {
  public final Provider<RouteInfoContract.Router> routerProvider;

  public final Provider<ShuttleRepository> shuttleRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public RouteInfoPresenter_Factory(Provider<RouteInfoContract.Router> routerProvider,
      Provider<ShuttleRepository> shuttleRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.shuttleRepositoryProvider = shuttleRepositoryProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public RouteInfoPresenter get() {
    // Each get queries all three providers again and caches nothing itself, so whether presenters
    // share a router or repository is decided by the providers passed in.
    return newInstance(routerProvider.get(), shuttleRepositoryProvider.get(), localizationProvider.get());
  }

  public static RouteInfoPresenter_Factory create(Provider<RouteInfoContract.Router> routerProvider,
      Provider<ShuttleRepository> shuttleRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new RouteInfoPresenter_Factory(routerProvider, shuttleRepositoryProvider, localizationProvider);
  }

  // Usable directly when the three dependencies are already in hand, skipping the providers.
  public static RouteInfoPresenter newInstance(RouteInfoContract.Router router,
      ShuttleRepository shuttleRepository, LocalizedStringsProvider localizationProvider) {
    return new RouteInfoPresenter(router, shuttleRepository, localizationProvider);
  }
}
