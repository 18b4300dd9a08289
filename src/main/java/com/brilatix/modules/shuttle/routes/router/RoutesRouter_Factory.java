/*
 * Dagger factory for RoutesRouter: get reads a fragment from the provider and builds a new router
 * per call. create wraps a provider, and newInstance builds a router from a given fragment.
 */
package com.brilatix.modules.shuttle.routes.router;

import com.brilatix.modules.shuttle.routes.view.RoutesFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoutesRouter_Factory implements Factory<RoutesRouter> {
  // Consulted on every get; this class keeps no router.
  public final Provider<RoutesFragment> fragmentProvider;

  public RoutesRouter_Factory(Provider<RoutesFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RoutesRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static RoutesRouter_Factory create(Provider<RoutesFragment> fragmentProvider) {
    return new RoutesRouter_Factory(fragmentProvider);
  }

  public static RoutesRouter newInstance(RoutesFragment fragment) {
    return new RoutesRouter(fragment);
  }
}
