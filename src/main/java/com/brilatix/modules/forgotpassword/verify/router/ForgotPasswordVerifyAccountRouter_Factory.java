/*
 * Makes ForgotPasswordVerifyAccountRouter instances from a provider of the fragment, for graphs
 * that ask for the router through a factory.
 */
package com.brilatix.modules.forgotpassword.verify.router;

import com.brilatix.modules.forgotpassword.verify.view.ForgotPasswordVerifyAccountFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new router around the provided fragment.
 */
@DaggerGenerated
public final class ForgotPasswordVerifyAccountRouter_Factory implements Factory<ForgotPasswordVerifyAccountRouter> {
  /**
   * Not read until get(), so each router takes the fragment the provider returns at that moment.
   */
  public final Provider<ForgotPasswordVerifyAccountFragment> fragmentProvider;

  public ForgotPasswordVerifyAccountRouter_Factory(Provider<ForgotPasswordVerifyAccountFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ForgotPasswordVerifyAccountRouter get() {
    return newInstance(fragmentProvider.get());
  }

  /**
   * Wraps the provider without reading it; the fragment is first requested in get().
   */
  public static ForgotPasswordVerifyAccountRouter_Factory create(Provider<ForgotPasswordVerifyAccountFragment> fragmentProvider) {
    return new ForgotPasswordVerifyAccountRouter_Factory(fragmentProvider);
  }

  /**
   * Builds a router directly from a fragment, with no provider involved.
   */
  public static ForgotPasswordVerifyAccountRouter newInstance(ForgotPasswordVerifyAccountFragment fragment) {
    return new ForgotPasswordVerifyAccountRouter(fragment);
  }
}
