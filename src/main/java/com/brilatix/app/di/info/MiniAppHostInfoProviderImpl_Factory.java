/*
 * Builds MiniAppHostInfoProviderImpl objects for Dagger from four providers: a Context,
 * SharedPreferences, a buildings repository and a theme repository. The constructor and create()
 * only store the providers, so nothing is resolved until get() runs. get() asks each provider for
 * a value and passes the four results to newInstance(), which is the one place the target
 * constructor is called. A new parameter on MiniAppHostInfoProviderImpl has to be added to the
 * fields, both factory methods and get().
 */
package com.brilatix.app.di.info;

import android.content.Context;
import android.content.SharedPreferences;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.ThemeRepository;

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
public final class MiniAppHostInfoProviderImpl_Factory implements Factory<MiniAppHostInfoProviderImpl> {
  // Kept as Providers rather than values so that lookup waits until get() runs.
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;
  private final Provider<ThemeRepository> themeRepositoryProvider;

  public MiniAppHostInfoProviderImpl_Factory(Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider, Provider<ThemeRepository> themeRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
  }

  @Override
  public MiniAppHostInfoProviderImpl get() {
    // Arguments follow the constructor's order. Because all four types differ, a call with the
    // arguments out of order would not compile.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), buildingsPublicRepositoryProvider.get(), themeRepositoryProvider.get());
  }

  public static MiniAppHostInfoProviderImpl_Factory create(Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider, Provider<ThemeRepository> themeRepositoryProvider) {
    return new MiniAppHostInfoProviderImpl_Factory(contextProvider, sharedPreferencesProvider, buildingsPublicRepositoryProvider, themeRepositoryProvider);
  }

  public static MiniAppHostInfoProviderImpl newInstance(Context context, SharedPreferences sharedPreferences, BuildingsPublicRepository buildingsPublicRepository, ThemeRepository themeRepository) {
    return new MiniAppHostInfoProviderImpl(context, sharedPreferences, buildingsPublicRepository, themeRepository);
  }
}
