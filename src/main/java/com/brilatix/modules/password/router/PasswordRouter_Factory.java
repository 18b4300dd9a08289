/*
 * Dagger factory for the password router. Each get asks the fragment provider afresh and wraps the
 * result in a new router. create and newInstance are the static entry points the component uses.
 */
package com.brilatix.modules.password.router;

import com.brilatix.modules.password.view.PasswordFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new router around the provided fragment.
 */
@DaggerGenerated
public final class PasswordRouter_Factory implements Factory<PasswordRouter> {
  public final Provider<PasswordFragment> fragmentProvider;

  public PasswordRouter_Factory(Provider<PasswordFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PasswordRouter get() {
    // The provider, not a fixed fragment, supplies the router's argument on every call.
    return newInstance(fragmentProvider.get());
  }

  public static PasswordRouter_Factory create(Provider<PasswordFragment> fragmentProvider) {
    return new PasswordRouter_Factory(fragmentProvider);
  }

  public static PasswordRouter newInstance(PasswordFragment fragment) {
    return new PasswordRouter(fragment);
  }
}
