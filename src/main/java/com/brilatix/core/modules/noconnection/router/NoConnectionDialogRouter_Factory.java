/*
 * Builds NoConnectionDialogRouter instances for Dagger from one held Provider of
 * NoConnectionDialogFragment. create wraps the provider into a factory, and get routes through
 * newInstance, which hands the fragment straight to the router constructor.
 */
package com.brilatix.core.modules.noconnection.router;

import com.brilatix.core.modules.noconnection.view.NoConnectionDialogFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoConnectionDialogRouter_Factory implements Factory<NoConnectionDialogRouter> {
  public final Provider<NoConnectionDialogFragment> fragmentProvider;

  public NoConnectionDialogRouter_Factory(
      Provider<NoConnectionDialogFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NoConnectionDialogRouter get() {
    // A new router is built on every call; whether the fragment it wraps is the same object each
    // time depends only on the supplied provider.
    return newInstance(fragmentProvider.get());
  }

  public static NoConnectionDialogRouter_Factory create(
      Provider<NoConnectionDialogFragment> fragmentProvider) {
    return new NoConnectionDialogRouter_Factory(fragmentProvider);
  }

  public static NoConnectionDialogRouter newInstance(NoConnectionDialogFragment fragment) {
    return new NoConnectionDialogRouter(fragment);
  }
}
