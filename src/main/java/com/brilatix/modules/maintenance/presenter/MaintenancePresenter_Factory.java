/*
 * Builds MaintenancePresenter instances from six stored providers. The constructor and the static
 * create method only record the providers. Each get() call resolves every provider once and hands
 * the values to newInstance, which calls the presenter constructor with them in the same order.
 * Nothing is cached, so every get() yields a new presenter, and any sharing of dependencies comes
 * only from the providers themselves.
 */
package com.brilatix.modules.maintenance.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.maintenance.contract.MaintenanceContract;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.UtilityButtonsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MaintenancePresenter_Factory implements Factory<MaintenancePresenter> {
  /**
   * Providers are kept unresolved, so the objects they supply are only built when get() runs.
   */
  public final Provider<MaintenanceContract.Router> routerProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider;

  public final Provider<DefaultModuleCustomizationsProvider> customizationsProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public MaintenancePresenter_Factory(Provider<MaintenanceContract.Router> routerProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> customizationsProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.routerProvider = routerProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.utilityButtonsRepositoryProvider = utilityButtonsRepositoryProvider;
    this.customizationsProvider = customizationsProvider;
    this.localizationProvider = localizationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MaintenancePresenter get() {
    // Resolution follows the constructor's parameter order; a null field surfaces here as a
    // NullPointerException, not when the factory was constructed.
    return newInstance(routerProvider.get(), buildingsPublicRepositoryProvider.get(), utilityButtonsRepositoryProvider.get(), customizationsProvider.get(), localizationProvider.get(), sharedPreferencesProvider.get());
  }

  public static MaintenancePresenter_Factory create(
      Provider<MaintenanceContract.Router> routerProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> customizationsProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Same result as calling the constructor directly; the parameter order is identical.
    return new MaintenancePresenter_Factory(routerProvider, buildingsPublicRepositoryProvider, utilityButtonsRepositoryProvider, customizationsProvider, localizationProvider, sharedPreferencesProvider);
  }

  /**
   * Accepts already-resolved values so a caller can build the presenter without providers; the
   * parameter order must match MaintenancePresenter's constructor, which it calls directly.
   */
  public static MaintenancePresenter newInstance(MaintenanceContract.Router router,
      BuildingsPublicRepository buildingsPublicRepository,
      UtilityButtonsRepository utilityButtonsRepository,
      DefaultModuleCustomizationsProvider customizationsProvider,
      LocalizedStringsProvider localizationProvider, SharedPreferences sharedPreferences) {
    return new MaintenancePresenter(router, buildingsPublicRepository, utilityButtonsRepository, customizationsProvider, localizationProvider, sharedPreferences);
  }
}
