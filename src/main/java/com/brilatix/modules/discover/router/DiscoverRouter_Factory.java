/*
 * Turns a provider of DiscoverFragment into DiscoverRouter instances. get() reads the fragment and
 * constructs the router through newInstance.
 */
package com.brilatix.modules.discover.router;

import com.brilatix.modules.discover.view.DiscoverFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoverRouter_Factory implements Factory<DiscoverRouter> {
  public final Provider<DiscoverFragment> fragmentProvider;

  public DiscoverRouter_Factory(Provider<DiscoverFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DiscoverRouter get() {
    // A fresh router on every call; any sharing of one router must come from whatever holds this
    // factory.
    return newInstance(fragmentProvider.get());
  }

  public static DiscoverRouter_Factory create(
      Provider<DiscoverFragment> fragmentProvider) {
    return new DiscoverRouter_Factory(fragmentProvider);
  }

  public static DiscoverRouter newInstance(DiscoverFragment fragment) {
    return new DiscoverRouter(fragment);
  }
}
