/*
 * Creates LanguagesPresenter instances from four providers. get() resolves each provider on every
 * call and passes the results to newInstance, so each call yields a new presenter. newInstance is
 * static so a component can construct the presenter from values it already holds, with no
 * providers at all.
 */
package com.brilatix.modules.languagepicker.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.languagepicker.contract.LanguagesContract;
import com.brilatix.services.LocalizationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LanguagesPresenter_Factory implements Factory<LanguagesPresenter> {
  public final Provider<LanguagesContract.Router> routerProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalizationRepository> localizationRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public LanguagesPresenter_Factory(Provider<LanguagesContract.Router> routerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizationRepository> localizationRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localizationRepositoryProvider = localizationRepositoryProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public LanguagesPresenter get() {
    // The provider order here must match newInstance's parameter order: router, preferences,
    // localization repository, then localized strings.
    return newInstance(routerProvider.get(), sharedPreferencesProvider.get(), localizationRepositoryProvider.get(), localizationProvider.get());
  }

  public static LanguagesPresenter_Factory create(
      Provider<LanguagesContract.Router> routerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizationRepository> localizationRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new LanguagesPresenter_Factory(routerProvider, sharedPreferencesProvider, localizationRepositoryProvider, localizationProvider);
  }

  /**
   * Does nothing but call the constructor, so any change to the LanguagesPresenter constructor's
   * parameters must be mirrored here and in get().
   */
  public static LanguagesPresenter newInstance(LanguagesContract.Router router,
      SharedPreferences sharedPreferences, LocalizationRepository localizationRepository,
      LocalizedStringsProvider localizationProvider) {
    return new LanguagesPresenter(router, sharedPreferences, localizationRepository, localizationProvider);
  }
}
