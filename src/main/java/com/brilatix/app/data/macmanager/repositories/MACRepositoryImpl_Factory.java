/*
 * Builds MACRepositoryImpl from a Context, the MAC API service and SharedPreferences. get()
 * resolves all three Providers on each call and passes them to newInstance, which calls the
 * constructor.
 */
package com.brilatix.app.data.macmanager.repositories;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.app.data.macmanager.services.MACApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MACRepositoryImpl_Factory implements Factory<MACRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<MACApiService> serviceProvider;

  /**
   * These preferences are the ones the repository writes the mobile-access settings into when the
   * metadata loads.
   */
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public MACRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<MACApiService> serviceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MACRepositoryImpl get() {
    // Returns a new repository per call; MACModule's @Singleton binding of MACRepository is what
    // makes it shared.
    return newInstance(contextProvider.get(), serviceProvider.get(), sharedPreferencesProvider.get());
  }

  public static MACRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<MACApiService> serviceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MACRepositoryImpl_Factory(contextProvider, serviceProvider, sharedPreferencesProvider);
  }

  /**
   * Lets callers with resolved values skip the providers.
   */
  public static MACRepositoryImpl newInstance(Context context, MACApiService service,
      SharedPreferences sharedPreferences) {
    return new MACRepositoryImpl(context, service, sharedPreferences);
  }
}
