/*
 * Creates MicroFrontendRouter instances by resolving the fragment provider on each get and handing
 * the fragment to newInstance, which calls the router constructor.
 */
package com.brilatix.modules.microfrontend.router;

import com.brilatix.modules.microfrontend.view.MicroFrontendFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MicroFrontendRouter_Factory implements Factory<MicroFrontendRouter> {
  public final Provider<MicroFrontendFragment> fragmentProvider;

  public MicroFrontendRouter_Factory(Provider<MicroFrontendFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MicroFrontendRouter get() {
    // No caching here; each call returns a new router, and a wrapping DoubleCheck provider in the
    // component is what makes it shared.
    return newInstance(fragmentProvider.get());
  }

  public static MicroFrontendRouter_Factory create(
      Provider<MicroFrontendFragment> fragmentProvider) {
    return new MicroFrontendRouter_Factory(fragmentProvider);
  }

  public static MicroFrontendRouter newInstance(MicroFrontendFragment fragment) {
    return new MicroFrontendRouter(fragment);
  }
}
