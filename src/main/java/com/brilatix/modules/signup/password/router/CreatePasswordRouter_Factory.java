/*
 * Dagger factory for CreatePasswordRouter: create() wraps a fragment provider, and get() resolves
 * it and calls newInstance, which can also be called directly with a fragment in hand.
 */
package com.brilatix.modules.signup.password.router;

import com.brilatix.modules.signup.password.view.CreatePasswordFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new router around the provided fragment.
 */
@DaggerGenerated
public final class CreatePasswordRouter_Factory implements Factory<CreatePasswordRouter> {
  public final Provider<CreatePasswordFragment> fragmentProvider;

  public CreatePasswordRouter_Factory(Provider<CreatePasswordFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CreatePasswordRouter get() {
    // The provider is queried on every call, so each router gets whatever fragment the provider
    // yields at that moment.
    return newInstance(fragmentProvider.get());
  }

  public static CreatePasswordRouter_Factory create(Provider<CreatePasswordFragment> fragmentProvider) {
    return new CreatePasswordRouter_Factory(fragmentProvider);
  }

  public static CreatePasswordRouter newInstance(CreatePasswordFragment fragment) {
    return new CreatePasswordRouter(fragment);
  }
}
