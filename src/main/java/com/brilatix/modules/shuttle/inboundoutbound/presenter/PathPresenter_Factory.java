/*
 * Supplies PathPresenter instances from three providers: a router, a shuttle repository and
 * localized strings. get reads each provider once per call, in that order, and passes the values
 * to newInstance, which calls the presenter constructor. This factory keeps no instance of its
 * own, so whether presenters share a router depends on the provider passed in. create and
 * newInstance are static shortcuts.
 */
package com.brilatix.modules.shuttle.inboundoutbound.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.shuttle.inboundoutbound.contract.PathContract;
import com.brilatix.services.ShuttleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PathPresenter_Factory implements Factory<PathPresenter> {
  // Supplies the router; its lifetime is decided by whatever provider the caller passes.
  public final Provider<PathContract.Router> routerProvider;

  public final Provider<ShuttleRepository> repositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public PathPresenter_Factory(Provider<PathContract.Router> routerProvider,
      Provider<ShuttleRepository> repositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.repositoryProvider = repositoryProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public PathPresenter get() {
    // Java evaluates the arguments left to right, so the router is obtained before the repository
    // and then the localization provider.
    return newInstance(routerProvider.get(), repositoryProvider.get(), localizationProvider.get());
  }

  public static PathPresenter_Factory create(Provider<PathContract.Router> routerProvider,
      Provider<ShuttleRepository> repositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new PathPresenter_Factory(routerProvider, repositoryProvider, localizationProvider);
  }

  // Builds a presenter directly from ready values, without going through any provider.
  public static PathPresenter newInstance(PathContract.Router router, ShuttleRepository repository,
      LocalizedStringsProvider localizationProvider) {
    return new PathPresenter(router, repository, localizationProvider);
  }
}
