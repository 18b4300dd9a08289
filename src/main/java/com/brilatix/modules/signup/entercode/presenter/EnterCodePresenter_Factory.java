/*
 * Builds EnterCodePresenter instances from five providers, one per constructor argument. get pulls
 * a value from every provider on each call and passes them to newInstance, so this factory keeps
 * nothing between calls; whether the router or repository is shared depends only on the providers
 * supplied. create is a static shortcut for the constructor, and newInstance lets callers build a
 * presenter from ready values without providers.
 */
package com.brilatix.modules.signup.entercode.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.signup.entercode.contract.EnterCodeContract;
import com.brilatix.services.VerifyRepository;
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
public final class EnterCodePresenter_Factory implements Factory<EnterCodePresenter> {
  public final Provider<EnterCodeContract.Router> routerProvider;

  public final Provider<VerifyRepository> repositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public EnterCodePresenter_Factory(Provider<EnterCodeContract.Router> routerProvider,
      Provider<VerifyRepository> repositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.routerProvider = routerProvider;
    this.repositoryProvider = repositoryProvider;
    this.localizationProvider = localizationProvider;
    this.tokenProvider = tokenProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public EnterCodePresenter get() {
    // The providers are called in constructor-parameter order: router, repository, localization,
    // token, shared preferences. A scoped provider hands back the same object each time, an
    // unscoped one may build a new one per presenter.
    return newInstance(routerProvider.get(), repositoryProvider.get(), localizationProvider.get(), tokenProvider.get(), sharedPreferencesProvider.get());
  }

  public static EnterCodePresenter_Factory create(
      Provider<EnterCodeContract.Router> routerProvider,
      Provider<VerifyRepository> repositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EnterCodePresenter_Factory(routerProvider, repositoryProvider, localizationProvider, tokenProvider, sharedPreferencesProvider);
  }

  // Plain constructor call with no null checks; any value passed, including null, goes straight to
  // the presenter.
  public static EnterCodePresenter newInstance(EnterCodeContract.Router router,
      VerifyRepository repository, LocalizedStringsProvider localizationProvider,
      TokenProvider tokenProvider, SharedPreferences sharedPreferences) {
    return new EnterCodePresenter(router, repository, localizationProvider, tokenProvider, sharedPreferences);
  }
}
