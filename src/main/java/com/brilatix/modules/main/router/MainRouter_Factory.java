/*
 * Dagger factory for MainRouter: get() asks the provider for the MainFragment and wraps it in a
 * new router, and newInstance() skips the provider when the fragment is known.
 */
package com.brilatix.modules.main.router;

import com.brilatix.modules.main.view.MainFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainRouter_Factory implements Factory<MainRouter> {
  public final Provider<MainFragment> fragmentProvider;

  public MainRouter_Factory(Provider<MainFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MainRouter get() {
    // No router is kept between calls, so two get() calls yield two separate routers.
    return newInstance(fragmentProvider.get());
  }

  public static MainRouter_Factory create(
      Provider<MainFragment> fragmentProvider) {
    return new MainRouter_Factory(fragmentProvider);
  }

  public static MainRouter newInstance(MainFragment fragment) {
    return new MainRouter(fragment);
  }
}
