/*
 * Builds PreferencesRepositoryImpl by constructor injection: get() resolves the context, service
 * and DAO providers and passes them to newInstance, which calls the @Inject constructor. Unlike
 * the module factories, no null check wraps the result, since a constructor cannot return null.
 */
package com.brilatix.app.data.preferences.repositories;

import android.content.Context;
import com.brilatix.app.data.preferences.database.dao.PreferencesDao;
import com.brilatix.app.data.preferences.services.PreferencesApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wires PreferencesRepositoryImpl to the context, the API service and the DAO.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferencesRepositoryImpl_Factory implements Factory<PreferencesRepositoryImpl> {
  // Three providers, held unresolved until get(), one per constructor parameter and in the same
  // order.
  private final Provider<Context> contextProvider;
  private final Provider<PreferencesApiService> serviceProvider;
  private final Provider<PreferencesDao> daoProvider;

  public PreferencesRepositoryImpl_Factory(Provider<Context> contextProvider, Provider<PreferencesApiService> serviceProvider, Provider<PreferencesDao> daoProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public PreferencesRepositoryImpl get() {
    return newInstance(contextProvider.get(), serviceProvider.get(), daoProvider.get());
  }

  public static PreferencesRepositoryImpl_Factory create(Provider<Context> contextProvider, Provider<PreferencesApiService> serviceProvider, Provider<PreferencesDao> daoProvider) {
    return new PreferencesRepositoryImpl_Factory(contextProvider, serviceProvider, daoProvider);
  }

  // Static entry for a caller that already holds all three dependencies; arguments go in
  // constructor order: context, service, DAO.
  public static PreferencesRepositoryImpl newInstance(Context context, PreferencesApiService service, PreferencesDao dao) {
    return new PreferencesRepositoryImpl(context, service, dao);
  }
}
