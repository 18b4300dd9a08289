/*
 * Creates PoliciesPresenter objects on demand from seven Providers, one per constructor argument.
 * The providers are stored once at construction. Each get() asks every provider for a value and
 * hands the results to newInstance, which calls the presenter constructor directly. Nothing is
 * cached, so every get() yields a new presenter, and its dependencies are whatever each provider
 * returns at that moment.
 */
package com.brilatix.modules.signup.policies.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.signup.policies.contract.PoliciesContract;
import com.brilatix.services.SsoRepository;
import com.brilatix.services.UserInfoRepository;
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
public final class PoliciesPresenter_Factory implements Factory<PoliciesPresenter> {
  // Fields hold providers rather than values, so dependencies are resolved when get() runs, not
  // when this factory is built.
  private final Provider<Context> contextProvider;

  private final Provider<PoliciesContract.Router> routerProvider;

  private final Provider<LocalizedStringsProvider> localizedStringsProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<TokenProvider> tokenProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SsoRepository> ssoRepositoryProvider;

  // Stores the providers without null checks; a null provider only fails when get() dereferences
  // it.
  public PoliciesPresenter_Factory(Provider<Context> contextProvider,
      Provider<PoliciesContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizedStringsProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SsoRepository> ssoRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.localizedStringsProvider = localizedStringsProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.ssoRepositoryProvider = ssoRepositoryProvider;
  }

  @Override
  public PoliciesPresenter get() {
    // Providers are queried left to right in constructor order: context, router, localized
    // strings, user info, token, shared preferences, SSO.
    return newInstance(contextProvider.get(), routerProvider.get(), localizedStringsProvider.get(), userInfoRepositoryProvider.get(), tokenProvider.get(), sharedPreferencesProvider.get(), ssoRepositoryProvider.get());
  }

  // Static counterpart of the constructor, taking the same seven providers in the same order.
  public static PoliciesPresenter_Factory create(Provider<Context> contextProvider,
      Provider<PoliciesContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizedStringsProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SsoRepository> ssoRepositoryProvider) {
    return new PoliciesPresenter_Factory(contextProvider, routerProvider, localizedStringsProvider, userInfoRepositoryProvider, tokenProvider, sharedPreferencesProvider, ssoRepositoryProvider);
  }

  // Builds a presenter straight from ready values with no provider involved, for callers that
  // already hold every dependency.
  public static PoliciesPresenter newInstance(Context context, PoliciesContract.Router router,
      LocalizedStringsProvider localizedStringsProvider,
      UserInfoRepository userInfoRepository, TokenProvider tokenProvider,
      SharedPreferences sharedPreferences, SsoRepository ssoRepository) {
    return new PoliciesPresenter(context, router, localizedStringsProvider, userInfoRepository, tokenProvider, sharedPreferences, ssoRepository);
  }
}
