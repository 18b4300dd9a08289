/*
 * Builds AmenityDetailsRouter instances: get() takes the fragment from the provider and constructs
 * a fresh router each time, with no caching. The component wraps this factory in DoubleCheck so
 * one router is shared per component.
 */
package com.brilatix.modules.amenitydetails.router;

import com.brilatix.modules.amenitydetails.view.AmenityDetailsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AmenityDetailsRouter_Factory implements Factory<AmenityDetailsRouter> {
  public final Provider<AmenityDetailsFragment> fragmentProvider;

  public AmenityDetailsRouter_Factory(Provider<AmenityDetailsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AmenityDetailsRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static AmenityDetailsRouter_Factory create(
      Provider<AmenityDetailsFragment> fragmentProvider) {
    return new AmenityDetailsRouter_Factory(fragmentProvider);
  }

  // Builds a router directly from a fragment already at hand, skipping the provider.
  public static AmenityDetailsRouter newInstance(AmenityDetailsFragment fragment) {
    return new AmenityDetailsRouter(fragment);
  }
}
