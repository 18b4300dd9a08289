/*
 * Creates MicroFrontendPresenter instances from six providers, one per constructor argument. The
 * constructor only stores the providers. get resolves all of them at call time and passes the
 * results to newInstance, so each get yields a new presenter. The static create and newInstance
 * give the same construction without an instance or without providers.
 */
package com.brilatix.modules.microfrontend.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.modules.microfrontend.contract.MicroFrontendContract;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MicroFrontendPresenter_Factory implements Factory<MicroFrontendPresenter> {
  // Held unresolved; nothing is fetched until get runs.
  public final Provider<Context> contextProvider;

  public final Provider<MicroFrontendContract.Router> routerProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  // Stores the six providers unchanged; none are checked for null here.
  public MicroFrontendPresenter_Factory(Provider<Context> contextProvider,
      Provider<MicroFrontendContract.Router> routerProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MicroFrontendPresenter get() {
    // Providers are read in constructor order; a provider that returns a new object per call gives
    // each presenter its own instance.
    return newInstance(contextProvider.get(), routerProvider.get(), buildingsPublicRepositoryProvider.get(), userInfoRepositoryProvider.get(), tokenProvider.get(), sharedPreferencesProvider.get());
  }

  public static MicroFrontendPresenter_Factory create(Provider<Context> contextProvider,
      Provider<MicroFrontendContract.Router> routerProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Equivalent to the constructor, with no null checks on the providers.
    return new MicroFrontendPresenter_Factory(contextProvider, routerProvider, buildingsPublicRepositoryProvider, userInfoRepositoryProvider, tokenProvider, sharedPreferencesProvider);
  }

  public static MicroFrontendPresenter newInstance(Context context,
      MicroFrontendContract.Router router, BuildingsPublicRepository buildingsPublicRepository,
      UserInfoRepository userInfoRepository, TokenProvider tokenProvider,
      SharedPreferences sharedPreferences) {
    // Builds a presenter directly from already resolved values, bypassing the providers.
    return new MicroFrontendPresenter(context, router, buildingsPublicRepository, userInfoRepository, tokenProvider, sharedPreferences);
  }
}
