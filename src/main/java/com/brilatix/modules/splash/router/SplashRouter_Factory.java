/*
 * Supplies SplashRouter instances to the splash graph, and reads the fragment from its provider
 * again on every call rather than keeping it.
 */
package com.brilatix.modules.splash.router;

import com.brilatix.modules.splash.view.SplashFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new router around the provided fragment.
 */
@DaggerGenerated
public final class SplashRouter_Factory implements Factory<SplashRouter> {
  public final Provider<SplashFragment> fragmentProvider;

  public SplashRouter_Factory(Provider<SplashFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SplashRouter get() {
    return newInstance(fragmentProvider.get());
  }

  /**
   * Only stores the provider. No fragment is read until get() runs.
   */
  public static SplashRouter_Factory create(Provider<SplashFragment> fragmentProvider) {
    return new SplashRouter_Factory(fragmentProvider);
  }

  /**
   * Builds a router directly from a fragment, with no provider involved.
   */
  public static SplashRouter newInstance(SplashFragment fragment) {
    return new SplashRouter(fragment);
  }
}
