/*
 * Dagger factory for PoliciesRouter: create() stores a fragment provider and get() passes its
 * current fragment to newInstance.
 */
package com.brilatix.modules.signup.policies.router;

import com.brilatix.modules.signup.policies.view.PoliciesFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new router around the provided fragment.
 */
@DaggerGenerated
public final class PoliciesRouter_Factory implements Factory<PoliciesRouter> {
  public final Provider<PoliciesFragment> fragmentProvider;

  public PoliciesRouter_Factory(Provider<PoliciesFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PoliciesRouter get() {
    // Queries the provider anew on each call.
    return newInstance(fragmentProvider.get());
  }

  /**
   * Static entry point that only wraps the provider; no router is built yet.
   */
  public static PoliciesRouter_Factory create(Provider<PoliciesFragment> fragmentProvider) {
    return new PoliciesRouter_Factory(fragmentProvider);
  }

  /**
   * Builds the router straight from a fragment, bypassing the provider.
   */
  public static PoliciesRouter newInstance(PoliciesFragment fragment) {
    return new PoliciesRouter(fragment);
  }
}
