/*
 * Lets the component build WhitelabelBaseUrlRepositoryImpl from the runtime-config API service and
 * a SharedPreferences instance. On each get() both providers are resolved, service first, and
 * passed to newInstance, which calls the constructor. The repository then edits its stored domain
 * through exactly that preferences instance.
 */
package com.brilatix.app.data.whitelabelbaseurl.repositories;

import android.content.SharedPreferences;
import com.brilatix.app.data.whitelabelbaseurl.services.WhitelabelBaseUrlApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wires WhitelabelBaseUrlRepositoryImpl to the runtime-config client and the app's preferences.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WhitelabelBaseUrlRepositoryImpl_Factory implements Factory<WhitelabelBaseUrlRepositoryImpl> {
  private final Provider<WhitelabelBaseUrlApiService> serviceProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WhitelabelBaseUrlRepositoryImpl_Factory(Provider<WhitelabelBaseUrlApiService> serviceProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public WhitelabelBaseUrlRepositoryImpl get() {
    // The preferences resolved here are the ones the repository edits under whitelabelBaseUrl,
    // removing that key when parsing or the request fails.
    return newInstance(serviceProvider.get(), sharedPreferencesProvider.get());
  }

  public static WhitelabelBaseUrlRepositoryImpl_Factory create(Provider<WhitelabelBaseUrlApiService> serviceProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WhitelabelBaseUrlRepositoryImpl_Factory(serviceProvider, sharedPreferencesProvider);
  }

  public static WhitelabelBaseUrlRepositoryImpl newInstance(WhitelabelBaseUrlApiService service, SharedPreferences sharedPreferences) {
    return new WhitelabelBaseUrlRepositoryImpl(service, sharedPreferences);
  }
}
