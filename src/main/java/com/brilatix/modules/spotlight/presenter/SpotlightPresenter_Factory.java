/*
 * Builds SpotlightPresenter instances for the dependency graph. Five providers are held as fields.
 * Each get() call pulls a value from every provider in field order and passes those values to
 * newInstance, which calls the presenter constructor. create is a static shortcut for the
 * constructor, and newInstance lets callers that already hold the resolved dependencies build a
 * presenter without providers.
 */
package com.brilatix.modules.spotlight.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.spotlight.contract.SpotlightContract;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.HomeScreenContentRepository;
import com.brilatix.services.TrackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SpotlightPresenter_Factory implements Factory<SpotlightPresenter> {
  /**
   * Providers are stored rather than resolved, so each provider's own scope decides whether get()
   * receives a shared object or a new one.
   */
  public final Provider<SpotlightContract.Router> routerProvider;

  public final Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  /**
   * The constructor only stores the providers and resolves nothing, so building the factory is
   * cheap even when a dependency is costly to create.
   */
  public SpotlightPresenter_Factory(Provider<SpotlightContract.Router> routerProvider,
      Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.homeScreenContentRepositoryProvider = homeScreenContentRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public SpotlightPresenter get() {
    // Nothing is cached, so every get() resolves all five providers again and returns a new
    // presenter; two calls yield two distinct presenters.
    return newInstance(routerProvider.get(), homeScreenContentRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), trackRepositoryProvider.get(), localizationProvider.get());
  }

  public static SpotlightPresenter_Factory create(
      Provider<SpotlightContract.Router> routerProvider,
      Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new SpotlightPresenter_Factory(routerProvider, homeScreenContentRepositoryProvider, buildingsPublicRepositoryProvider, trackRepositoryProvider, localizationProvider);
  }

  /**
   * Argument order mirrors the SpotlightPresenter constructor, so changing that constructor's
   * signature means changing this method and get() together.
   */
  public static SpotlightPresenter newInstance(SpotlightContract.Router router,
      HomeScreenContentRepository homeScreenContentRepository,
      BuildingsPublicRepository buildingsPublicRepository, TrackRepository trackRepository,
      LocalizedStringsProvider localizedStringsProvider) {
    return new SpotlightPresenter(router, homeScreenContentRepository, buildingsPublicRepository, trackRepository, localizedStringsProvider);
  }
}
