/*
 * Supplies WhitelabelBaseUrlApiService to the component from a single Context provider, unlike the
 * other API service factories here, which also take interceptors. get() fetches the Context and
 * passes it to WhitelabelBaseUrlModule.Companion.provideApiService. A null result from that method
 * stops with a NullPointerException.
 */
package com.brilatix.app.data.whitelabelbaseurl.di;

import android.content.Context;
import com.brilatix.app.data.whitelabelbaseurl.services.WhitelabelBaseUrlApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The runtime-config client has only a logging interceptor.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WhitelabelBaseUrlModule_Companion_ProvideApiServiceFactory implements Factory<WhitelabelBaseUrlApiService> {
  private final Provider<Context> contextProvider;

  public WhitelabelBaseUrlModule_Companion_ProvideApiServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WhitelabelBaseUrlApiService get() {
    // The Context is fetched anew on every call and passed straight to the static method below.
    return provideApiService(contextProvider.get());
  }

  public static WhitelabelBaseUrlModule_Companion_ProvideApiServiceFactory create(Provider<Context> contextProvider) {
    return new WhitelabelBaseUrlModule_Companion_ProvideApiServiceFactory(contextProvider);
  }

  public static WhitelabelBaseUrlApiService provideApiService(Context context) {
    return Preconditions.checkNotNullFromProvides(WhitelabelBaseUrlModule.Companion.provideApiService(context));
  }
}
