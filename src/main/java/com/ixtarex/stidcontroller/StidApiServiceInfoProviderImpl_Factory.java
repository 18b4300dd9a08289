/*
 * Supplies StidApiServiceInfoProviderImpl for injection from a Context provider and a
 * SharedPreferences provider. get() resolves both providers when it is called and passes them to
 * newInstance, which calls the constructor directly. create only wraps the two providers.
 */
package com.ixtarex.stidcontroller;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new StidApiServiceInfoProviderImpl on every get().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StidApiServiceInfoProviderImpl_Factory implements Factory<StidApiServiceInfoProviderImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public StidApiServiceInfoProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StidApiServiceInfoProviderImpl get() {
    // The preferences are only handed over here. getBaseUrl reads the stored server name on each
    // call, so a server name saved after this point is still picked up.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static StidApiServiceInfoProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new StidApiServiceInfoProviderImpl_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static StidApiServiceInfoProviderImpl newInstance(Context context,
      SharedPreferences sharedPreferences) {
    return new StidApiServiceInfoProviderImpl(context, sharedPreferences);
  }
}
