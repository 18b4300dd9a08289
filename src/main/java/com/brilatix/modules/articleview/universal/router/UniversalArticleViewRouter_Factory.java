/*
 * Dagger factory for UniversalArticleViewRouter: create wraps a fragment provider, get reads the
 * fragment from it on each call, and newInstance calls the constructor directly for callers that
 * already hold the fragment.
 */
package com.brilatix.modules.articleview.universal.router;

import com.brilatix.modules.articleview.universal.view.UniversalArticleViewFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get call builds a new router around the provided fragment. Sharing one router needs a
 * caching wrapper such as DoubleCheck.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UniversalArticleViewRouter_Factory implements Factory<UniversalArticleViewRouter> {
  // Read on every get, so a provider that returns different fragments yields routers around
  // different fragments.
  public final Provider<UniversalArticleViewFragment> fragmentProvider;

  public UniversalArticleViewRouter_Factory(Provider<UniversalArticleViewFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public UniversalArticleViewRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static UniversalArticleViewRouter_Factory create(
      Provider<UniversalArticleViewFragment> fragmentProvider) {
    return new UniversalArticleViewRouter_Factory(fragmentProvider);
  }

  // Skips the provider; get calls it with the fragment it just obtained.
  public static UniversalArticleViewRouter newInstance(UniversalArticleViewFragment fragment) {
    return new UniversalArticleViewRouter(fragment);
  }
}
