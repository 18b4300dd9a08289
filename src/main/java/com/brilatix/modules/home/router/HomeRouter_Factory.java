/*
 * Dagger factory for HomeRouter: get() takes a HomeFragment from the provider and wraps it in a
 * new router, while newInstance() does the same for a fragment already in hand.
 */
package com.brilatix.modules.home.router;

import com.brilatix.modules.home.view.HomeFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeRouter_Factory implements Factory<HomeRouter> {
  public final Provider<HomeFragment> fragmentProvider;

  public HomeRouter_Factory(Provider<HomeFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public HomeRouter get() {
    // Nothing is cached here, so every call asks the provider again and returns a fresh router.
    return newInstance(fragmentProvider.get());
  }

  public static HomeRouter_Factory create(
      Provider<HomeFragment> fragmentProvider) {
    return new HomeRouter_Factory(fragmentProvider);
  }

  public static HomeRouter newInstance(HomeFragment fragment) {
    return new HomeRouter(fragment);
  }
}
