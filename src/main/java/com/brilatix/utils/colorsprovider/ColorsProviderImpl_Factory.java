/*
 * Dagger factory for ColorsProviderImpl. Each get reads the Context from its provider and calls
 * the constructor anew, so it returns a new instance on every call.
 */
package com.brilatix.utils.colorsprovider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ColorsProviderImpl_Factory implements Factory<ColorsProviderImpl> {
  public final Provider<Context> contextProvider;

  public ColorsProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ColorsProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  /**
   * create wraps a provider for the graph, while newInstance builds straight from a Context
   * without one.
   */
  public static ColorsProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new ColorsProviderImpl_Factory(contextProvider);
  }

  public static ColorsProviderImpl newInstance(Context context) {
    return new ColorsProviderImpl(context);
  }
}
