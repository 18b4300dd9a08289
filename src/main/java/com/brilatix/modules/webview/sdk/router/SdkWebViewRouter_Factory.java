/*
 * Supplies SdkWebViewRouter instances, each built around the fragment taken from fragmentProvider
 * at the time get() is called.
 */
package com.brilatix.modules.webview.sdk.router;

import com.brilatix.modules.webview.sdk.view.SdkWebViewFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SdkWebViewRouter_Factory implements Factory<SdkWebViewRouter> {
  public final Provider<SdkWebViewFragment> fragmentProvider;

  public SdkWebViewRouter_Factory(Provider<SdkWebViewFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SdkWebViewRouter get() {
    // Creates a new router on each call, fetching the fragment from the provider each time instead
    // of caching it.
    return newInstance(fragmentProvider.get());
  }

  public static SdkWebViewRouter_Factory create(Provider<SdkWebViewFragment> fragmentProvider) {
    return new SdkWebViewRouter_Factory(fragmentProvider);
  }

  // Static path used when the fragment is already at hand.
  public static SdkWebViewRouter newInstance(SdkWebViewFragment fragment) {
    return new SdkWebViewRouter(fragment);
  }
}
