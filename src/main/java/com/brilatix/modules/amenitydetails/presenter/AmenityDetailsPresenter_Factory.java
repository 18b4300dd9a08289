/*
 * Builds AmenityDetailsPresenter instances for Dagger: the factory keeps one Provider per
 * constructor argument, and each get() call pulls a value from every provider and passes them to
 * newInstance, which calls the presenter constructor. create() is the static way to wire the
 * factory, and newInstance lets a caller that already holds the router, track repository and
 * localization skip the providers.
 */
package com.brilatix.modules.amenitydetails.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.amenitydetails.contract.AmenityDetailsContract;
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
public final class AmenityDetailsPresenter_Factory implements Factory<AmenityDetailsPresenter> {
  public final Provider<AmenityDetailsContract.Router> routerProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public AmenityDetailsPresenter_Factory(
      Provider<AmenityDetailsContract.Router> routerProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public AmenityDetailsPresenter get() {
    // Nothing is cached here, so every call builds a new presenter. Whether the three dependencies
    // are shared between presenters depends only on what the supplied providers return.
    return newInstance(routerProvider.get(), trackRepositoryProvider.get(), localizationProvider.get());
  }

  public static AmenityDetailsPresenter_Factory create(
      Provider<AmenityDetailsContract.Router> routerProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new AmenityDetailsPresenter_Factory(routerProvider, trackRepositoryProvider, localizationProvider);
  }

  public static AmenityDetailsPresenter newInstance(AmenityDetailsContract.Router router,
      TrackRepository trackRepository, LocalizedStringsProvider localization) {
    return new AmenityDetailsPresenter(router, trackRepository, localization);
  }
}
