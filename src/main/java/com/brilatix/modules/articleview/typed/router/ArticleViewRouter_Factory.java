/*
 * Supplies ArticleViewRouter instances from a provider of the article fragment. Each get() asks
 * fragmentProvider for the fragment and hands it to newInstance. create() wraps a provider, and
 * newInstance builds a router from a fragment already at hand.
 */
package com.brilatix.modules.articleview.typed.router;

import com.brilatix.modules.articleview.typed.view.ArticleViewFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleViewRouter_Factory implements Factory<ArticleViewRouter> {
  public final Provider<ArticleViewFragment> fragmentProvider;

  public ArticleViewRouter_Factory(Provider<ArticleViewFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ArticleViewRouter get() {
    // Nothing is cached here, so two get() calls give two separate routers.
    return newInstance(fragmentProvider.get());
  }

  public static ArticleViewRouter_Factory create(
      Provider<ArticleViewFragment> fragmentProvider) {
    return new ArticleViewRouter_Factory(fragmentProvider);
  }

  public static ArticleViewRouter newInstance(ArticleViewFragment fragment) {
    return new ArticleViewRouter(fragment);
  }
}
