/*
 * Dagger factory for FontsProviderImpl, which needs a Context and SharedPreferences. The providers
 * are held as fields, and each get reads both again before it builds a new instance through
 * newInstance. create and newInstance are the static entry points: one wraps providers, the other
 * takes ready values.
 */
package com.brilatix.utils.fontprovider;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FontsProviderImpl_Factory implements Factory<FontsProviderImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public FontsProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FontsProviderImpl get() {
    // Arguments follow constructor order: the Context comes first, then SharedPreferences.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static FontsProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FontsProviderImpl_Factory(contextProvider, sharedPreferencesProvider);
  }

  /**
   * Builds without Dagger's providers, for callers that already hold both values.
   */
  public static FontsProviderImpl newInstance(Context context,
      SharedPreferences sharedPreferences) {
    return new FontsProviderImpl(context, sharedPreferences);
  }
}
