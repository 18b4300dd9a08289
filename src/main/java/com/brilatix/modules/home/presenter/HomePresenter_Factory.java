/*
 * Builds home presenters from twenty-one providers: a Context, the home router, and repositories
 * and helpers for home content, promoted articles, utility buttons, public buildings, theme,
 * tokens, shared preferences, user info, community forum, the MAC manager and repository,
 * tracking, localization, mobile access, module customizations, payments, companies, wallet and a
 * credentials provider. create stores the providers in a new factory. get draws one value from
 * each, in constructor order, and passes them to newInstance, the single place here that calls the
 * presenter constructor. The factory keeps no state beyond the providers, and each get returns a
 * separate presenter.
 */
package com.brilatix.modules.home.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.di.ZendeskCredentialsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.macmanager.data.MACInterface;
import com.brilatix.mobileaccess.services.MobileAccessRepository;
import com.brilatix.modules.home.contract.HomeContract;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.CommunityForumRepository;
import com.brilatix.services.CompaniesRepository;
import com.brilatix.services.HomeScreenContentRepository;
import com.brilatix.services.MACRepository;
import com.brilatix.services.PaymentsRepository;
import com.brilatix.services.PromotedArticleRepository;
import com.brilatix.services.ThemeRepository;
import com.brilatix.services.TrackRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.services.UtilityButtonsRepository;
import com.brilatix.services.WalletRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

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
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  // Every field is final and set once in the constructor, so a factory draws from the same
  // twenty-one providers for its whole life.
  public final Provider<Context> contextProvider;

  // The router is supplied under the contract interface type, so any implementation bound to that
  // type can be passed in.
  public final Provider<HomeContract.Router> routerProvider;

  public final Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider;

  public final Provider<PromotedArticleRepository> promotedArticleRepositoryProvider;

  // Its value is passed as the fifth presenter argument, between the promoted-article and
  // public-buildings repositories.
  public final Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<ThemeRepository> themeRepositoryProvider;

  // This field is the Provider itself; its get returns the TokenProvider object that the presenter
  // receives.
  public final Provider<TokenProvider> tokenProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<CommunityForumRepository> communityForumRepositoryProvider;

  // Typed as the MACInterface abstraction rather than a concrete class, and handed to the
  // presenter as its macManager argument.
  public final Provider<MACInterface> macManagerProvider;

  public final Provider<MACRepository> macRepositoryProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<MobileAccessRepository> mobileAccessRepositoryProvider;

  // Holds a Provider of DefaultModuleCustomizationsProvider. Calling get returns the
  // customizations object, which matches the customizations parameter of newInstance.
  public final Provider<DefaultModuleCustomizationsProvider> customizationsProvider;

  public final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public final Provider<CompaniesRepository> companiesRepositoryProvider;

  public final Provider<WalletRepository> walletRepositoryProvider;

  // As with tokenProvider, the field is the Provider, and its get result is the
  // credentials-provider object passed as the last argument.
  public final Provider<ZendeskCredentialsProvider> zendeskCredentialsProvider;

  // Parameters map one-to-one onto the fields. None are null-checked here, so a null provider
  // fails only when get calls it.
  public HomePresenter_Factory(Provider<Context> contextProvider,
      Provider<HomeContract.Router> routerProvider,
      Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider,
      Provider<PromotedArticleRepository> promotedArticleRepositoryProvider,
      Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider, Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<MACInterface> macManagerProvider, Provider<MACRepository> macRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<MobileAccessRepository> mobileAccessRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> customizationsProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<ZendeskCredentialsProvider> zendeskCredentialsProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.homeScreenContentRepositoryProvider = homeScreenContentRepositoryProvider;
    this.promotedArticleRepositoryProvider = promotedArticleRepositoryProvider;
    this.utilityButtonsRepositoryProvider = utilityButtonsRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.communityForumRepositoryProvider = communityForumRepositoryProvider;
    this.macManagerProvider = macManagerProvider;
    this.macRepositoryProvider = macRepositoryProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.mobileAccessRepositoryProvider = mobileAccessRepositoryProvider;
    this.customizationsProvider = customizationsProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.zendeskCredentialsProvider = zendeskCredentialsProvider;
  }

  @Override
  public HomePresenter get() {
    // Each call fetches all twenty-one values left to right and builds a new presenter. If one
    // provider throws, later providers are not asked and no presenter is returned. The argument
    // order follows the newInstance parameter list exactly, and each parameter there is declared
    // with a different type.
    return newInstance(contextProvider.get(), routerProvider.get(), homeScreenContentRepositoryProvider.get(), promotedArticleRepositoryProvider.get(), utilityButtonsRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), themeRepositoryProvider.get(), tokenProvider.get(), sharedPreferencesProvider.get(), userInfoRepositoryProvider.get(), communityForumRepositoryProvider.get(), macManagerProvider.get(), macRepositoryProvider.get(), trackRepositoryProvider.get(), localizationProvider.get(), mobileAccessRepositoryProvider.get(), customizationsProvider.get(), paymentsRepositoryProvider.get(), companiesRepositoryProvider.get(), walletRepositoryProvider.get(), zendeskCredentialsProvider.get());
  }

  // Static entry point equal to calling the constructor. It only stores the providers and calls
  // none of them, so no dependency is created until get runs.
  public static HomePresenter_Factory create(Provider<Context> contextProvider,
      Provider<HomeContract.Router> routerProvider,
      Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider,
      Provider<PromotedArticleRepository> promotedArticleRepositoryProvider,
      Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider, Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<MACInterface> macManagerProvider, Provider<MACRepository> macRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<MobileAccessRepository> mobileAccessRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> customizationsProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<ZendeskCredentialsProvider> zendeskCredentialsProvider) {
    return new HomePresenter_Factory(contextProvider, routerProvider, homeScreenContentRepositoryProvider, promotedArticleRepositoryProvider, utilityButtonsRepositoryProvider, buildingsPublicRepositoryProvider, themeRepositoryProvider, tokenProvider, sharedPreferencesProvider, userInfoRepositoryProvider, communityForumRepositoryProvider, macManagerProvider, macRepositoryProvider, trackRepositoryProvider, localizationProvider, mobileAccessRepositoryProvider, customizationsProvider, paymentsRepositoryProvider, companiesRepositoryProvider, walletRepositoryProvider, zendeskCredentialsProvider);
  }

  // Builds one presenter from values that are already resolved, without touching any provider, so
  // a caller that holds the objects can skip the factory. The values reach the constructor in the
  // same order they arrive.
  public static HomePresenter newInstance(Context context, HomeContract.Router router,
      HomeScreenContentRepository homeScreenContentRepository,
      PromotedArticleRepository promotedArticleRepository,
      UtilityButtonsRepository utilityButtonsRepository,
      BuildingsPublicRepository buildingsPublicRepository, ThemeRepository themeRepository,
      TokenProvider tokenProvider, SharedPreferences sharedPreferences,
      UserInfoRepository userInfoRepository, CommunityForumRepository communityForumRepository,
      MACInterface macManager, MACRepository macRepository, TrackRepository trackRepository,
      LocalizedStringsProvider localization, MobileAccessRepository mobileAccessRepository,
      DefaultModuleCustomizationsProvider customizations, PaymentsRepository paymentsRepository,
      CompaniesRepository companiesRepository, WalletRepository walletRepository,
      ZendeskCredentialsProvider zendeskCredentialsProvider) {
    // This is the only call to the presenter constructor in the factory. A change to that
    // constructor's parameters needs matching edits to newInstance, get, create, the constructor
    // and the fields.
    return new HomePresenter(context, router, homeScreenContentRepository, promotedArticleRepository, utilityButtonsRepository, buildingsPublicRepository, themeRepository, tokenProvider, sharedPreferences, userInfoRepository, communityForumRepository, macManager, macRepository, trackRepository, localization, mobileAccessRepository, customizations, paymentsRepository, companiesRepository, walletRepository, zendeskCredentialsProvider);
  }
}
