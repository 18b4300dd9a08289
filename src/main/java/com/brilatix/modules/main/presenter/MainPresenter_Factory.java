/*
 * Builds MainPresenter instances for Dagger from twelve stored providers. The constructor and the
 * static create method both only record those providers. Each get() call then pulls one value from
 * every provider and passes the values, in a fixed order, to newInstance, which calls the
 * presenter constructor. No presenter is cached here, so whether any dependency is shared between
 * presenters depends only on how the supplied providers are scoped.
 */
package com.brilatix.modules.main.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.services.GecinaIconsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.main.contract.MainContract;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.CompaniesRepository;
import com.brilatix.services.ThemeRepository;
import com.brilatix.services.TrackRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.services.UtilityButtonsRepository;
import com.brilatix.services.WalletRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * Every field holds an unresolved provider; none is asked for its value until get() runs, so a
   * provider can be handed in before the object it supplies can be built.
   */
  public final Provider<Context> contextProvider;

  public final Provider<MainContract.Router> routerProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<ThemeRepository> themeRepositoryProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<CompaniesRepository> companiesRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider;

  public final Provider<WalletRepository> walletRepositoryProvider;

  public final Provider<GecinaIconsProvider> gecinaIconsProvider;

  /**
   * Stores the providers without calling them or checking them for null; a null provider only
   * shows up later, as a NullPointerException thrown from get().
   */
  public MainPresenter_Factory(
      Provider<Context> contextProvider, Provider<MainContract.Router> routerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<GecinaIconsProvider> gecinaIconsProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.utilityButtonsRepositoryProvider = utilityButtonsRepositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.gecinaIconsProvider = gecinaIconsProvider;
  }

  @Override
  public MainPresenter get() {
    // Providers are resolved left to right in argument order, so one that throws stops the build
    // before any later provider is touched; each call returns a new MainPresenter.
    return newInstance(contextProvider.get(), routerProvider.get(), sharedPreferencesProvider.get(), buildingsPublicRepositoryProvider.get(), themeRepositoryProvider.get(), userInfoRepositoryProvider.get(), companiesRepositoryProvider.get(), localizationProvider.get(), trackRepositoryProvider.get(), utilityButtonsRepositoryProvider.get(), walletRepositoryProvider.get(), gecinaIconsProvider.get());
  }

  /**
   * Static alternative to the constructor with the identical parameter order, so a component can
   * obtain the factory and keep it for later presenter requests.
   */
  public static MainPresenter_Factory create(Provider<Context> contextProvider,
      Provider<MainContract.Router> routerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<GecinaIconsProvider> gecinaIconsProvider) {
    return new MainPresenter_Factory(contextProvider, routerProvider, sharedPreferencesProvider, buildingsPublicRepositoryProvider, themeRepositoryProvider, userInfoRepositoryProvider, companiesRepositoryProvider, localizationProvider, trackRepositoryProvider, utilityButtonsRepositoryProvider, walletRepositoryProvider, gecinaIconsProvider);
  }

  /**
   * Takes already-resolved values instead of providers, so a caller holding instances can build a
   * presenter without wrapping them; the argument order must match MainPresenter's constructor,
   * which it calls directly.
   */
  public static MainPresenter newInstance(Context context, MainContract.Router router,
      SharedPreferences sharedPreferences, BuildingsPublicRepository buildingsPublicRepository,
      ThemeRepository themeRepository, UserInfoRepository userInfoRepository,
      CompaniesRepository companiesRepository, LocalizedStringsProvider localizationProvider,
      TrackRepository trackRepository, UtilityButtonsRepository utilityButtonsRepository,
      WalletRepository walletRepository, GecinaIconsProvider gecinaIconsProvider) {
    return new MainPresenter(context, router, sharedPreferences, buildingsPublicRepository, themeRepository, userInfoRepository, companiesRepository, localizationProvider, trackRepository, utilityButtonsRepository, walletRepository, gecinaIconsProvider);
  }
}
