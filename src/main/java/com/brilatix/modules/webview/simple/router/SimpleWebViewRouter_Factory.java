/*
 * Supplies SimpleWebViewRouter instances to Dagger. Each get reads the fragment from the stored
 * provider and passes it to newInstance, which calls the router constructor.
 */
package com.brilatix.modules.webview.simple.router;

import com.brilatix.modules.webview.simple.view.SimpleWebViewFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SimpleWebViewRouter_Factory implements Factory<SimpleWebViewRouter> {
  public final Provider<SimpleWebViewFragment> fragmentProvider;

  public SimpleWebViewRouter_Factory(Provider<SimpleWebViewFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SimpleWebViewRouter get() {
    // A new router is built on each call, so two get calls give distinct routers even if the
    // provider returns the same fragment.
    return newInstance(fragmentProvider.get());
  }

  public static SimpleWebViewRouter_Factory create(
      Provider<SimpleWebViewFragment> fragmentProvider) {
    return new SimpleWebViewRouter_Factory(fragmentProvider);
  }

  public static SimpleWebViewRouter newInstance(SimpleWebViewFragment fragment) {
    return new SimpleWebViewRouter(fragment);
  }
}
