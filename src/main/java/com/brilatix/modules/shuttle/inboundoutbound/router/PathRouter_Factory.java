/*
 * Dagger factory for PathRouter: get asks the fragment provider for a fragment and builds a new
 * router from it on every call. create wraps a provider, and newInstance builds a router straight
 * from a fragment.
 */
package com.brilatix.modules.shuttle.inboundoutbound.router;

import com.brilatix.modules.shuttle.inboundoutbound.view.BasePathFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PathRouter_Factory implements Factory<PathRouter> {
  // Read on each get, so the fragment is whatever the provider returns at that moment.
  public final Provider<BasePathFragment> fragmentProvider;

  public PathRouter_Factory(Provider<BasePathFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PathRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static PathRouter_Factory create(Provider<BasePathFragment> fragmentProvider) {
    return new PathRouter_Factory(fragmentProvider);
  }

  public static PathRouter newInstance(BasePathFragment fragment) {
    return new PathRouter(fragment);
  }
}
