/*
 * Dagger factory for LanguagesRouter: get() pulls a LanguagesFragment from the provider and builds
 * a new router around it on each call.
 */
package com.brilatix.modules.languagepicker.router;

import com.brilatix.modules.languagepicker.view.LanguagesFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguagesRouter_Factory implements Factory<LanguagesRouter> {
  public final Provider<LanguagesFragment> fragmentProvider;

  public LanguagesRouter_Factory(Provider<LanguagesFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LanguagesRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static LanguagesRouter_Factory create(
      Provider<LanguagesFragment> fragmentProvider) {
    return new LanguagesRouter_Factory(fragmentProvider);
  }

  // The router later calls requireActivity() on this fragment to finish or restart the app, so the
  // fragment must be attached when a route runs.
  public static LanguagesRouter newInstance(LanguagesFragment fragment) {
    return new LanguagesRouter(fragment);
  }
}
