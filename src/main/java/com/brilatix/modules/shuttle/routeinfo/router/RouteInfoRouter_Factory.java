/*
 * Dagger factory for RouteInfoRouter: get takes a fragment from the provider and builds a new
 * router on each call. create wraps a provider, and newInstance builds a router from a fragment it
 * is given.
 */
package com.brilatix.modules.shuttle.routeinfo.router;

import com.brilatix.modules.shuttle.routeinfo.view.RouteInfoFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouteInfoRouter_Factory implements Factory<RouteInfoRouter> {
  // Asked on every get and never cached in this class.
  public final Provider<RouteInfoFragment> fragmentProvider;

  public RouteInfoRouter_Factory(Provider<RouteInfoFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RouteInfoRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static RouteInfoRouter_Factory create(Provider<RouteInfoFragment> fragmentProvider) {
    return new RouteInfoRouter_Factory(fragmentProvider);
  }

  public static RouteInfoRouter newInstance(RouteInfoFragment fragment) {
    return new RouteInfoRouter(fragment);
  }
}
