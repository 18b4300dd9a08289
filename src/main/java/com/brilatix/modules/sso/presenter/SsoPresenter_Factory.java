/*
 * Builds SsoPresenter instances from eight providers kept as fields. get() resolves each provider
 * once per call, in field order, and hands the values to newInstance, which calls the presenter
 * constructor directly. create wraps the constructor for callers that hold providers. newInstance
 * serves callers that already hold the resolved values.
 */
package com.brilatix.modules.sso.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.sso.router.SsoRouter;
import com.brilatix.services.AuthRepository;
import com.brilatix.services.SsoRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SsoPresenter_Factory implements Factory<SsoPresenter> {
  public final Provider<SsoRepository> ssoRepositoryProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  /**
   * The router is taken from a provider here, whereas DaggerSsoComponent calls the SsoPresenter
   * constructor itself with a hand-built SsoRouter. Constructor changes must therefore be mirrored
   * in both places.
   */
  public final Provider<SsoRouter> routerProvider;

  /**
   * Despite its name, this field holds a Provider<TokenProvider>; calling get() on it yields the
   * TokenProvider object that the presenter receives.
   */
  public final Provider<TokenProvider> tokenProvider;

  public final Provider<Context> contextProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The constructor only stores the eight providers; nothing is resolved until get() runs.
   */
  public SsoPresenter_Factory(Provider<SsoRepository> ssoRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider, Provider<SsoRouter> routerProvider,
      Provider<TokenProvider> tokenProvider, Provider<Context> contextProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.ssoRepositoryProvider = ssoRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.routerProvider = routerProvider;
    this.tokenProvider = tokenProvider;
    this.contextProvider = contextProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SsoPresenter get() {
    // There is no caching: each call asks every provider again and returns a new SsoPresenter, so
    // scoping depends entirely on the providers.
    return newInstance(ssoRepositoryProvider.get(), authRepositoryProvider.get(), localizationProvider.get(), routerProvider.get(), tokenProvider.get(), contextProvider.get(), userInfoRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static SsoPresenter_Factory create(Provider<SsoRepository> ssoRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider, Provider<SsoRouter> routerProvider,
      Provider<TokenProvider> tokenProvider, Provider<Context> contextProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SsoPresenter_Factory(ssoRepositoryProvider, authRepositoryProvider, localizationProvider, routerProvider, tokenProvider, contextProvider, userInfoRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Parameter order must match the SsoPresenter constructor, with the Android Context and
   * SharedPreferences arguments placed after the token provider, as in the component's direct
   * call.
   */
  public static SsoPresenter newInstance(SsoRepository ssoRepository,
      AuthRepository authRepository, LocalizedStringsProvider localizedStringsProvider,
      SsoRouter router, TokenProvider tokenProvider, Context context,
      UserInfoRepository userInfoRepository, SharedPreferences sharedPreferences) {
    return new SsoPresenter(ssoRepository, authRepository, localizedStringsProvider, router, tokenProvider, context, userInfoRepository, sharedPreferences);
  }
}
