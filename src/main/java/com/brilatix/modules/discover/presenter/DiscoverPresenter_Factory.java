/*
 * Produces DiscoverPresenter objects from five providers, one per constructor argument. get pulls
 * one value from each provider and passes them to newInstance, which calls the constructor. create
 * is a static alternative to the constructor. Nothing is cached here, so each get yields a new
 * presenter, and whether its dependencies are shared depends on the providers supplied.
 */
package com.brilatix.modules.discover.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.discover.contract.DiscoverContract;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.HomeScreenContentRepository;
import com.brilatix.services.TrackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiscoverPresenter_Factory implements Factory<DiscoverPresenter> {
  public final Provider<DiscoverContract.Router> routerProvider;

  public final Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  // The field is named localizationProvider although it supplies a LocalizedStringsProvider. The
  // name matches the constructor parameter it is assigned from.
  public final Provider<LocalizedStringsProvider> localizationProvider;

  public DiscoverPresenter_Factory(Provider<DiscoverContract.Router> routerProvider,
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
  public DiscoverPresenter get() {
    // Providers are queried left to right, router first and localized strings last. If one throws,
    // the later providers are not called and no presenter is returned.
    return newInstance(routerProvider.get(), homeScreenContentRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), trackRepositoryProvider.get(), localizationProvider.get());
  }

  // Performs no null checks of its own, so a null provider only fails later, when get dereferences
  // it.
  public static DiscoverPresenter_Factory create(
      Provider<DiscoverContract.Router> routerProvider,
      Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new DiscoverPresenter_Factory(routerProvider, homeScreenContentRepositoryProvider, buildingsPublicRepositoryProvider, trackRepositoryProvider, localizationProvider);
  }

  // Takes already-resolved objects instead of providers, so callers holding all five can build a
  // presenter without wrapping them. Arguments pass straight to the constructor in the same order.
  public static DiscoverPresenter newInstance(DiscoverContract.Router router,
      HomeScreenContentRepository homeScreenContentRepository,
      BuildingsPublicRepository buildingsPublicRepository, TrackRepository trackRepository,
      LocalizedStringsProvider localizationProvider) {
    return new DiscoverPresenter(router, homeScreenContentRepository, buildingsPublicRepository, trackRepository, localizationProvider);
  }
}
