/*
 * Supplies MiniAppProxyInfoProviderImpl to Dagger from five providers: a Context, a TokenProvider,
 * and user-info, theme and buildings repositories. Building the factory only stores the providers.
 * get() resolves all five and hands them to newInstance(), which calls the target constructor. The
 * factory holds nothing but these five final provider references.
 */
package com.brilatix.app.di.info;

import android.content.Context;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.ThemeRepository;
import com.brilatix.services.UserInfoRepository;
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
public final class MiniAppProxyInfoProviderImpl_Factory implements Factory<MiniAppProxyInfoProviderImpl> {
  private final Provider<Context> contextProvider;
  // This is a Provider of TokenProvider, which is why the name is doubled. Calling get() on it
  // returns the TokenProvider object, not a token.
  private final Provider<TokenProvider> tokenProviderProvider;
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;
  private final Provider<ThemeRepository> themeRepositoryProvider;
  private final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public MiniAppProxyInfoProviderImpl_Factory(Provider<Context> contextProvider, Provider<TokenProvider> tokenProviderProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<ThemeRepository> themeRepositoryProvider, Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.tokenProviderProvider = tokenProviderProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
  }

  @Override
  public MiniAppProxyInfoProviderImpl get() {
    // The five providers are asked in the order context, token provider, user info, theme,
    // buildings, which matches newInstance(). A null provider field fails here with a
    // NullPointerException.
    return newInstance(contextProvider.get(), tokenProviderProvider.get(), userInfoRepositoryProvider.get(), themeRepositoryProvider.get(), buildingsPublicRepositoryProvider.get());
  }

  // Static shorthand for the constructor. It does no null checks.
  public static MiniAppProxyInfoProviderImpl_Factory create(Provider<Context> contextProvider, Provider<TokenProvider> tokenProviderProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<ThemeRepository> themeRepositoryProvider, Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider) {
    return new MiniAppProxyInfoProviderImpl_Factory(contextProvider, tokenProviderProvider, userInfoRepositoryProvider, themeRepositoryProvider, buildingsPublicRepositoryProvider);
  }

  // Lets code build the object from plain values without going through Providers.
  public static MiniAppProxyInfoProviderImpl newInstance(Context context, TokenProvider tokenProvider, UserInfoRepository userInfoRepository, ThemeRepository themeRepository, BuildingsPublicRepository buildingsPublicRepository) {
    return new MiniAppProxyInfoProviderImpl(context, tokenProvider, userInfoRepository, themeRepository, buildingsPublicRepository);
  }
}
