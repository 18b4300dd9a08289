/*
 * Supplies NetworkConnectionInterceptor, a core-library type, through ApplicationModule's binding,
 * which needs only a Context.
 */
package com.brilatix.app.di;

import android.content.Context;
import com.brilatix.core.interceptors.NetworkConnectionInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() builds a new instance from the providers' current values; the scoping is applied by the component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_Companion_ProvideNetworkConnectionInterceptorFactory implements Factory<NetworkConnectionInterceptor> {
  // Kept as a Provider, so the Context is fetched only when an interceptor is requested.
  private final Provider<Context> contextProvider;

  public ApplicationModule_Companion_ProvideNetworkConnectionInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectionInterceptor get() {
    // Resolves Context on every call and hands it straight to the module method; this factory does
    // no caching.
    return provideNetworkConnectionInterceptor(contextProvider.get());
  }

  public static ApplicationModule_Companion_ProvideNetworkConnectionInterceptorFactory create(Provider<Context> contextProvider) {
    // Wraps the constructor so callers need not name the class with new; each call returns a
    // distinct factory.
    return new ApplicationModule_Companion_ProvideNetworkConnectionInterceptorFactory(contextProvider);
  }

  public static NetworkConnectionInterceptor provideNetworkConnectionInterceptor(Context context) {
    // A null from the module method raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideNetworkConnectionInterceptor(context));
  }
}
