/*
 * Dagger factory for VerifyAccountRouter: create() wraps a fragment provider, and get() resolves
 * that provider and hands the fragment to newInstance.
 */
package com.brilatix.modules.signup.verify.router;

import com.brilatix.modules.signup.verify.view.VerifyAccountFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new router around the provided fragment.
 */
@DaggerGenerated
public final class VerifyAccountRouter_Factory implements Factory<VerifyAccountRouter> {
  public final Provider<VerifyAccountFragment> fragmentProvider;

  public VerifyAccountRouter_Factory(Provider<VerifyAccountFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public VerifyAccountRouter get() {
    // The provider is read on every call rather than cached.
    return newInstance(fragmentProvider.get());
  }

  public static VerifyAccountRouter_Factory create(Provider<VerifyAccountFragment> fragmentProvider) {
    return new VerifyAccountRouter_Factory(fragmentProvider);
  }

  /**
   * Constructs the router directly when a fragment is already at hand; no provider is involved.
   */
  public static VerifyAccountRouter newInstance(VerifyAccountFragment fragment) {
    return new VerifyAccountRouter(fragment);
  }
}
