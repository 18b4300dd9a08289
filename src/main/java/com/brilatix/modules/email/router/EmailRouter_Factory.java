/*
 * Dagger factory for EmailRouter: create wraps a fragment provider, get asks that provider for a
 * fragment on each call and passes it to newInstance, and newInstance only calls the router's
 * constructor, so it can be used directly with a fragment already in hand.
 */
package com.brilatix.modules.email.router;

import com.brilatix.modules.email.view.EmailFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new router around the provided fragment.
 */
@DaggerGenerated
public final class EmailRouter_Factory implements Factory<EmailRouter> {
  public final Provider<EmailFragment> fragmentProvider;

  public EmailRouter_Factory(Provider<EmailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public EmailRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static EmailRouter_Factory create(Provider<EmailFragment> fragmentProvider) {
    return new EmailRouter_Factory(fragmentProvider);
  }

  public static EmailRouter newInstance(EmailFragment fragment) {
    return new EmailRouter(fragment);
  }
}
