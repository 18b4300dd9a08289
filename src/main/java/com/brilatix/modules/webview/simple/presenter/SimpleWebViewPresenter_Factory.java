/*
 * Builds SimpleWebViewPresenter instances for Dagger's Factory contract from four stored
 * providers. A Dagger component builds this factory through create or the constructor, which only
 * store the providers. Each get call asks every provider for a value, in the order context,
 * repository, token provider, shared preferences, and hands the values to newInstance. newInstance
 * calls the presenter constructor directly, so code that already has the four values can use it
 * without any providers.
 */
package com.brilatix.modules.webview.simple.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SimpleWebViewPresenter_Factory implements Factory<SimpleWebViewPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public SimpleWebViewPresenter_Factory(Provider<Context> contextProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TokenProvider> tokenProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SimpleWebViewPresenter get() {
    // Nothing is cached here, so every get builds a new presenter. Whether its dependencies are
    // shared between presenters depends on the providers that were passed in.
    return newInstance(contextProvider.get(), buildingsPublicRepositoryProvider.get(), tokenProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It adds no null checks, so a null provider
   * fails only later, when get calls it.
   */
  public static SimpleWebViewPresenter_Factory create(Provider<Context> contextProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TokenProvider> tokenProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SimpleWebViewPresenter_Factory(contextProvider, buildingsPublicRepositoryProvider, tokenProvider, sharedPreferencesProvider);
  }

  public static SimpleWebViewPresenter newInstance(Context context,
      BuildingsPublicRepository buildingsPublicRepository, TokenProvider tokenProvider,
      SharedPreferences sharedPreferences) {
    return new SimpleWebViewPresenter(context, buildingsPublicRepository, tokenProvider, sharedPreferences);
  }
}
