/*
 * Dagger factory for PathsRouter: get pulls the fragment from its provider and builds a new router
 * on every call. create wraps a provider, and newInstance builds a router from a fragment
 * directly.
 */
package com.brilatix.modules.shuttle.paths.router;

import com.brilatix.modules.shuttle.paths.view.PathsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PathsRouter_Factory implements Factory<PathsRouter> {
  public final Provider<PathsFragment> fragmentProvider;

  public PathsRouter_Factory(Provider<PathsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PathsRouter get() {
    // No router is cached here, so each get builds a new one.
    return newInstance(fragmentProvider.get());
  }

  public static PathsRouter_Factory create(Provider<PathsFragment> fragmentProvider) {
    return new PathsRouter_Factory(fragmentProvider);
  }

  public static PathsRouter newInstance(PathsFragment fragment) {
    return new PathsRouter(fragment);
  }
}
