/*
 * Builds TokenProviderImpl instances for Dagger from a Context provider and a SharedPreferences
 * provider. Each get() asks both providers for their current values and passes them to
 * newInstance, which constructs a fresh TokenProviderImpl, so the factory itself holds no instance
 * between calls.
 */
package com.brilatix.utils.tokenprovider;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TokenProviderImpl_Factory implements Factory<TokenProviderImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public TokenProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TokenProviderImpl get() {
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static TokenProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TokenProviderImpl_Factory(contextProvider, sharedPreferencesProvider);
  }

  /**
   * Static entry point that skips the providers, letting callers hand in the two dependencies
   * directly.
   */
  public static TokenProviderImpl newInstance(Context context,
      SharedPreferences sharedPreferences) {
    return new TokenProviderImpl(context, sharedPreferences);
  }
}
