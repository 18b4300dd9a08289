/*
 * Builds an EnterCodeRouter from the provided fragment. get() reads the provider every time and
 * returns a new router, while newInstance takes the fragment directly.
 */
package com.brilatix.modules.signup.entercode.router;

import com.brilatix.modules.signup.entercode.view.EnterCodeFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new router around the provided fragment.
 */
@DaggerGenerated
public final class EnterCodeRouter_Factory implements Factory<EnterCodeRouter> {
  /**
   * Queried on every get(), never at construction.
   */
  public final Provider<EnterCodeFragment> fragmentProvider;

  public EnterCodeRouter_Factory(Provider<EnterCodeFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public EnterCodeRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static EnterCodeRouter_Factory create(Provider<EnterCodeFragment> fragmentProvider) {
    return new EnterCodeRouter_Factory(fragmentProvider);
  }

  public static EnterCodeRouter newInstance(EnterCodeFragment fragment) {
    return new EnterCodeRouter(fragment);
  }
}
