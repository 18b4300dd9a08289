/*
 * Builds EmailPresenter instances for Dagger from nine providers. create or the constructor only
 * stores the providers; each get call pulls one value from every provider and passes them to
 * newInstance, which calls the presenter constructor. No instance is cached, so every get yields a
 * new presenter, and any scoping comes from the providers handed in.
 */
package com.brilatix.modules.email.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.email.contract.EmailContract;
import com.brilatix.services.AuthRepository;
import com.brilatix.services.SsoRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailPresenter_Factory implements Factory<EmailPresenter> {
  // Supplies the presenter's router; whether repeated gets return one router depends on the
  // provider passed in, such as a DoubleCheck-wrapped one.
  private final Provider<EmailContract.Router> routerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  private final Provider<SsoRepository> ssoRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TokenProvider> tokenProvider;

  private final Provider<FontsProvider> fontsProvider;

  // Only assigns fields; no provider is called here, so building the factory never asks any
  // dependency for a value.
  public EmailPresenter_Factory(Provider<EmailContract.Router> routerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<Context> contextProvider, Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SsoRepository> ssoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TokenProvider> tokenProvider, Provider<FontsProvider> fontsProvider) {
    this.routerProvider = routerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.defaultModuleCustomizationsProvider = defaultModuleCustomizationsProvider;
    this.contextProvider = contextProvider;
    this.localizationProvider = localizationProvider;
    this.ssoRepositoryProvider = ssoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.tokenProvider = tokenProvider;
    this.fontsProvider = fontsProvider;
  }

  @Override
  public EmailPresenter get() {
    // Providers are called in parameter order, router first and fonts last, which matters only if
    // a provider's get has side effects or throws; a throw stops construction with no presenter
    // made.
    return newInstance(routerProvider.get(), authRepositoryProvider.get(), defaultModuleCustomizationsProvider.get(), contextProvider.get(), localizationProvider.get(), ssoRepositoryProvider.get(), sharedPreferencesProvider.get(), tokenProvider.get(), fontsProvider.get());
  }

  // Same as the constructor; no argument is checked for null, so a null provider fails only later,
  // when get dereferences it.
  public static EmailPresenter_Factory create(Provider<EmailContract.Router> routerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<Context> contextProvider, Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SsoRepository> ssoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TokenProvider> tokenProvider, Provider<FontsProvider> fontsProvider) {
    return new EmailPresenter_Factory(routerProvider, authRepositoryProvider, defaultModuleCustomizationsProvider, contextProvider, localizationProvider, ssoRepositoryProvider, sharedPreferencesProvider, tokenProvider, fontsProvider);
  }

  // Lets callers that already hold the values build a presenter without providers; arguments go
  // straight to the constructor in the same order, with no null checks here.
  public static EmailPresenter newInstance(EmailContract.Router router,
      AuthRepository authRepository,
      DefaultModuleCustomizationsProvider defaultModuleCustomizationsProvider, Context context,
      LocalizedStringsProvider localizationProvider, SsoRepository ssoRepository,
      SharedPreferences sharedPreferences, TokenProvider tokenProvider,
      FontsProvider fontsProvider) {
    return new EmailPresenter(router, authRepository, defaultModuleCustomizationsProvider, context, localizationProvider, ssoRepository, sharedPreferences, tokenProvider, fontsProvider);
  }
}
