/*
 * Builds a SpotlightRouter around a SpotlightFragment: get() asks the provider for the fragment on
 * each call and hands it to newInstance, so every call makes a new router.
 */
package com.brilatix.modules.spotlight.router;

import com.brilatix.modules.spotlight.view.SpotlightFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpotlightRouter_Factory implements Factory<SpotlightRouter> {
  public final Provider<SpotlightFragment> fragmentProvider;

  public SpotlightRouter_Factory(Provider<SpotlightFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SpotlightRouter get() {
    return newInstance(fragmentProvider.get());
  }

  // create() only wraps the provider; no fragment is fetched until get() runs.
  public static SpotlightRouter_Factory create(
      Provider<SpotlightFragment> fragmentProvider) {
    return new SpotlightRouter_Factory(fragmentProvider);
  }

  public static SpotlightRouter newInstance(SpotlightFragment fragment) {
    return new SpotlightRouter(fragment);
  }
}
