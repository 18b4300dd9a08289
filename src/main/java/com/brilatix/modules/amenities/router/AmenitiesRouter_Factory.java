/*
 * Builds AmenitiesRouter instances: get() asks the fragment provider for the fragment and
 * constructs a new router on every call, with no caching; the component wraps this factory in
 * DoubleCheck to keep one.
 */
package com.brilatix.modules.amenities.router;

import com.brilatix.modules.amenities.view.AmenitiesFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AmenitiesRouter_Factory implements Factory<AmenitiesRouter> {
  public final Provider<AmenitiesFragment> fragmentProvider;

  public AmenitiesRouter_Factory(Provider<AmenitiesFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AmenitiesRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static AmenitiesRouter_Factory create(
      Provider<AmenitiesFragment> fragmentProvider) {
    return new AmenitiesRouter_Factory(fragmentProvider);
  }

  // Constructs a router straight from a given fragment, without a provider.
  public static AmenitiesRouter newInstance(AmenitiesFragment fragment) {
    return new AmenitiesRouter(fragment);
  }
}
