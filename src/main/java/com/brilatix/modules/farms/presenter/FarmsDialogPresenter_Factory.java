/*
 * Creates FarmsDialogPresenter objects for Dagger from four providers: the constructor stores
 * them, get reads each once and hands the values to newInstance, which calls the presenter
 * constructor. Nothing is cached, so each get returns a fresh presenter.
 */
package com.brilatix.modules.farms.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.farms.contract.FarmsDialogContract;
import com.brilatix.services.FarmsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FarmsDialogPresenter_Factory implements Factory<FarmsDialogPresenter> {
  // Router source; the presenter gets whatever the provider returns, so reuse across presenters
  // depends on how this provider is scoped.
  private final Provider<FarmsDialogContract.Router> routerProvider;

  private final Provider<FarmsRepository> farmsRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  public FarmsDialogPresenter_Factory(Provider<FarmsDialogContract.Router> routerProvider,
      Provider<FarmsRepository> farmsRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.farmsRepositoryProvider = farmsRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public FarmsDialogPresenter get() {
    // Providers are read in parameter order, router first; if one throws, the later ones are not
    // called and no presenter is built.
    return newInstance(routerProvider.get(), farmsRepositoryProvider.get(), sharedPreferencesProvider.get(), localizationProvider.get());
  }

  public static FarmsDialogPresenter_Factory create(
      Provider<FarmsDialogContract.Router> routerProvider,
      Provider<FarmsRepository> farmsRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new FarmsDialogPresenter_Factory(routerProvider, farmsRepositoryProvider, sharedPreferencesProvider, localizationProvider);
  }

  // Builds a presenter from ready values without going through providers; the order router,
  // repository, preferences, strings matches the constructor.
  public static FarmsDialogPresenter newInstance(FarmsDialogContract.Router router,
      FarmsRepository farmsRepository, SharedPreferences sharedPreferences,
      LocalizedStringsProvider localizationProvider) {
    return new FarmsDialogPresenter(router, farmsRepository, sharedPreferences, localizationProvider);
  }
}
