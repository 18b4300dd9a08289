/*
 * Builds SalesforceListenerImpl from four providers: a Context, a TokenProvider, SharedPreferences
 * and a buildings repository. Constructing the factory or calling create() stores the providers
 * without touching them. get() takes one value from each and passes them to newInstance(), which
 * calls the target constructor.
 */
package com.brilatix.app.di.info;

import android.content.Context;
import android.content.SharedPreferences;
import com.brilatix.services.BuildingsPublicRepository;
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
public final class SalesforceListenerImpl_Factory implements Factory<SalesforceListenerImpl> {
  private final Provider<Context> contextProvider;
  // A Provider of the TokenProvider object. Calling get() on it yields the TokenProvider, not a
  // token string.
  private final Provider<TokenProvider> tokenProviderProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  // Only assigns. No provider is called here.
  public SalesforceListenerImpl_Factory(Provider<Context> contextProvider, Provider<TokenProvider> tokenProviderProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.tokenProviderProvider = tokenProviderProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
  }

  @Override
  public SalesforceListenerImpl get() {
    // The order is context, token provider, shared preferences, buildings, matching newInstance().
    // A provider that throws aborts the build.
    return newInstance(contextProvider.get(), tokenProviderProvider.get(), sharedPreferencesProvider.get(), buildingsPublicRepositoryProvider.get());
  }

  public static SalesforceListenerImpl_Factory create(Provider<Context> contextProvider, Provider<TokenProvider> tokenProviderProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider) {
    return new SalesforceListenerImpl_Factory(contextProvider, tokenProviderProvider, sharedPreferencesProvider, buildingsPublicRepositoryProvider);
  }

  // All four parameter types differ, so arguments in the wrong order fail to compile instead of
  // wiring the wrong dependency.
  public static SalesforceListenerImpl newInstance(Context context, TokenProvider tokenProvider, SharedPreferences sharedPreferences, BuildingsPublicRepository buildingsPublicRepository) {
    return new SalesforceListenerImpl(context, tokenProvider, sharedPreferences, buildingsPublicRepository);
  }
}
