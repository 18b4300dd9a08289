/*
 * Builds a FiltersRouter from the FiltersFragment its provider yields. create() keeps the
 * provider, and get() passes the fragment to newInstance.
 */
package com.brilatix.modules.filters.router;

import com.brilatix.modules.filters.view.FiltersFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FiltersRouter_Factory implements Factory<FiltersRouter> {
  public final Provider<FiltersFragment> fragmentProvider;

  public FiltersRouter_Factory(Provider<FiltersFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FiltersRouter get() {
    // Each call makes a new router. DaggerFiltersComponent wraps this factory in DoubleCheck, so
    // its injections share the first router built.
    return newInstance(fragmentProvider.get());
  }

  public static FiltersRouter_Factory create(
      Provider<FiltersFragment> fragmentProvider) {
    return new FiltersRouter_Factory(fragmentProvider);
  }

  public static FiltersRouter newInstance(FiltersFragment fragment) {
    return new FiltersRouter(fragment);
  }
}
