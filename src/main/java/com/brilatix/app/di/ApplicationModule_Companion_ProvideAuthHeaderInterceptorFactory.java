/*
 * Bridges the graph to ApplicationModule's interceptor binding: given a Provider of TokenProvider,
 * it produces an AuthHeaderInterceptor on demand and refuses a null result.
 */
package com.brilatix.app.di;

import com.brilatix.app.interceptors.AuthHeaderInterceptor;
import com.brilatix.utils.tokenprovider.TokenProvider;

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
public final class ApplicationModule_Companion_ProvideAuthHeaderInterceptorFactory implements Factory<AuthHeaderInterceptor> {
  // Held unresolved, so no TokenProvider is requested until get() runs.
  private final Provider<TokenProvider> tokenProviderProvider;

  public ApplicationModule_Companion_ProvideAuthHeaderInterceptorFactory(Provider<TokenProvider> tokenProviderProvider) {
    this.tokenProviderProvider = tokenProviderProvider;
  }

  @Override
  public AuthHeaderInterceptor get() {
    // Resolves the token provider again on every call, so a scoped TokenProvider is shared while
    // an unscoped one is rebuilt for each interceptor.
    return provideAuthHeaderInterceptor(tokenProviderProvider.get());
  }

  public static ApplicationModule_Companion_ProvideAuthHeaderInterceptorFactory create(Provider<TokenProvider> tokenProviderProvider) {
    return new ApplicationModule_Companion_ProvideAuthHeaderInterceptorFactory(tokenProviderProvider);
  }

  public static AuthHeaderInterceptor provideAuthHeaderInterceptor(TokenProvider tokenProvider) {
    // Throws NullPointerException if the module method returns null, so a missing interceptor
    // fails here rather than later inside its users.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideAuthHeaderInterceptor(tokenProvider));
  }
}
