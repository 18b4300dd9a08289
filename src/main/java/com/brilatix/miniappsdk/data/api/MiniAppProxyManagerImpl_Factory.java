/*
 * Builds MiniAppProxyManagerImpl instances for Dagger from five providers, one for each
 * constructor parameter. create wraps the providers, and get pulls one value from each provider.
 * get then hands those values to newInstance, which calls the constructor in its parameter order.
 * Callers that already hold the five values can call newInstance directly and skip the providers.
 */
package com.brilatix.miniappsdk.data.api;

import android.content.Context;

import com.brilatix.miniappsdk.builder.MiniAppHostInfoProvider;
import com.brilatix.miniappsdk.builder.MiniAppProxyInfoProvider;
import com.brilatix.miniappsdk.builder.MiniAppWebIdentifyProvider;
import com.brilatix.miniappsdk.services.MiniAppProxyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new MiniAppProxyManagerImpl from the current providers.
 */
@DaggerGenerated
public final class MiniAppProxyManagerImpl_Factory implements Factory<MiniAppProxyManagerImpl> {
  /**
   * The fields follow the constructor's parameter order. The context provider must still be
   * supplied even though the manager ignores the context it receives.
   */
  public final Provider<MiniAppProxyRepository> miniAppProxyRepositoryProvider;
  public final Provider<MiniAppProxyInfoProvider> miniAppProxyInfoProvider;
  public final Provider<MiniAppWebIdentifyProvider> miniAppWebIdentifyProvider;
  public final Provider<Context> contextProvider;
  public final Provider<MiniAppHostInfoProvider> miniAppHostInfoProvider;

  /**
   * The constructor only stores the providers; nothing is resolved until get() runs.
   */
  public MiniAppProxyManagerImpl_Factory(Provider<MiniAppProxyRepository> miniAppProxyRepositoryProvider,
      Provider<MiniAppProxyInfoProvider> miniAppProxyInfoProvider,
      Provider<MiniAppWebIdentifyProvider> miniAppWebIdentifyProvider,
      Provider<Context> contextProvider,
      Provider<MiniAppHostInfoProvider> miniAppHostInfoProvider) {
    this.miniAppProxyRepositoryProvider = miniAppProxyRepositoryProvider;
    this.miniAppProxyInfoProvider = miniAppProxyInfoProvider;
    this.miniAppWebIdentifyProvider = miniAppWebIdentifyProvider;
    this.contextProvider = contextProvider;
    this.miniAppHostInfoProvider = miniAppHostInfoProvider;
  }

  @Override
  public MiniAppProxyManagerImpl get() {
    // Each call reads all five providers at that moment. Whether the manager shares a repository
    // or provider instance with others therefore depends on how each provider is scoped, not on
    // this factory.
    return newInstance(miniAppProxyRepositoryProvider.get(), miniAppProxyInfoProvider.get(),
        miniAppWebIdentifyProvider.get(), contextProvider.get(), miniAppHostInfoProvider.get());
  }

  /**
   * This static entry point does the same as the constructor.
   */
  public static MiniAppProxyManagerImpl_Factory create(
      Provider<MiniAppProxyRepository> miniAppProxyRepositoryProvider,
      Provider<MiniAppProxyInfoProvider> miniAppProxyInfoProvider,
      Provider<MiniAppWebIdentifyProvider> miniAppWebIdentifyProvider,
      Provider<Context> contextProvider,
      Provider<MiniAppHostInfoProvider> miniAppHostInfoProvider) {
    return new MiniAppProxyManagerImpl_Factory(miniAppProxyRepositoryProvider, miniAppProxyInfoProvider,
        miniAppWebIdentifyProvider, contextProvider, miniAppHostInfoProvider);
  }

  public static MiniAppProxyManagerImpl newInstance(MiniAppProxyRepository miniAppProxyRepository,
      MiniAppProxyInfoProvider miniAppProxyInfoProvider,
      MiniAppWebIdentifyProvider miniAppWebIdentifyProvider, Context context,
      MiniAppHostInfoProvider miniAppHostInfoProvider) {
    // All five parameter types differ. If the Kotlin constructor's parameters are reordered, this
    // call fails to compile instead of silently mixing up arguments.
    return new MiniAppProxyManagerImpl(miniAppProxyRepository, miniAppProxyInfoProvider,
        miniAppWebIdentifyProvider, context, miniAppHostInfoProvider);
  }
}
