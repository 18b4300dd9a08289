/*
 * Supplies MiniAppWebIdentifyProviderImpl from nine providers: a Context, SharedPreferences, a
 * TokenProvider, and repositories for user info, buildings, theme, web identity, companies and
 * payments. The constructor and create() keep the nine providers as final fields without resolving
 * them. get() then asks every provider for its value and passes all nine, in a fixed order, to
 * newInstance(). newInstance() is the only call to the target constructor. Adding or removing a
 * dependency means editing the fields, the constructor, create(), get() and newInstance()
 * together.
 */
package com.brilatix.app.di.info;

import android.content.Context;
import android.content.SharedPreferences;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.CompaniesRepository;
import com.brilatix.services.PaymentsRepository;
import com.brilatix.services.ThemeRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.services.WebIdentityRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new instance from the providers' current values; the scoping is applied by the component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MiniAppWebIdentifyProviderImpl_Factory implements Factory<MiniAppWebIdentifyProviderImpl> {
  // There is one field per constructor parameter of the built class, listed in the same order as
  // the constructor arguments.
  private final Provider<Context> contextProvider;
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;
  private final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;
  private final Provider<ThemeRepository> themeRepositoryProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<WebIdentityRepository> webIdentityRepositoryProvider;
  private final Provider<CompaniesRepository> companiesRepositoryProvider;
  private final Provider<TokenProvider> tokenProviderProvider;
  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  // Only assigns. A null argument is stored as it is and only shows up when get() dereferences it.
  public MiniAppWebIdentifyProviderImpl_Factory(Provider<Context> contextProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider, Provider<ThemeRepository> themeRepositoryProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<WebIdentityRepository> webIdentityRepositoryProvider, Provider<CompaniesRepository> companiesRepositoryProvider, Provider<TokenProvider> tokenProviderProvider, Provider<PaymentsRepository> paymentsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.webIdentityRepositoryProvider = webIdentityRepositoryProvider;
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.tokenProviderProvider = tokenProviderProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public MiniAppWebIdentifyProviderImpl get() {
    // All nine providers are resolved on every call, in field order, before the object exists. If
    // one throws, the providers before it have already been asked for values, and the exception
    // goes to the caller.
    return newInstance(contextProvider.get(), userInfoRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), themeRepositoryProvider.get(), sharedPreferencesProvider.get(), webIdentityRepositoryProvider.get(), companiesRepositoryProvider.get(), tokenProviderProvider.get(), paymentsRepositoryProvider.get());
  }

  // Static form of the constructor, with the same nine parameters in the same order.
  public static MiniAppWebIdentifyProviderImpl_Factory create(Provider<Context> contextProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider, Provider<ThemeRepository> themeRepositoryProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<WebIdentityRepository> webIdentityRepositoryProvider, Provider<CompaniesRepository> companiesRepositoryProvider, Provider<TokenProvider> tokenProviderProvider, Provider<PaymentsRepository> paymentsRepositoryProvider) {
    return new MiniAppWebIdentifyProviderImpl_Factory(contextProvider, userInfoRepositoryProvider, buildingsPublicRepositoryProvider, themeRepositoryProvider, sharedPreferencesProvider, webIdentityRepositoryProvider, companiesRepositoryProvider, tokenProviderProvider, paymentsRepositoryProvider);
  }

  // The order is context, user info, buildings, theme, shared preferences, web identity,
  // companies, token provider, payments. Because all nine types differ, swapping any two arguments
  // fails to compile.
  public static MiniAppWebIdentifyProviderImpl newInstance(Context context, UserInfoRepository userInfoRepository, BuildingsPublicRepository buildingsPublicRepository, ThemeRepository themeRepository, SharedPreferences sharedPreferences, WebIdentityRepository webIdentityRepository, CompaniesRepository companiesRepository, TokenProvider tokenProvider, PaymentsRepository paymentsRepository) {
    return new MiniAppWebIdentifyProviderImpl(context, userInfoRepository, buildingsPublicRepository, themeRepository, sharedPreferences, webIdentityRepository, companiesRepository, tokenProvider, paymentsRepository);
  }
}
