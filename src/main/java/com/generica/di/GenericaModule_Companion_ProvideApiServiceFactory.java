package com.generica.di;

import com.generica.services.GenericaApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to GenericaModule's companion provideApiService.
 */
@DaggerGenerated
public final class GenericaModule_Companion_ProvideApiServiceFactory implements Factory<GenericaApiService> {
  @Override
  public GenericaApiService get() {
    return provideApiService();
  }

  public static GenericaModule_Companion_ProvideApiServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GenericaApiService provideApiService() {
    return Preconditions.checkNotNullFromProvides(GenericaModule.Companion.provideApiService());
  }

  private static final class InstanceHolder {
    private static final GenericaModule_Companion_ProvideApiServiceFactory INSTANCE = new GenericaModule_Companion_ProvideApiServiceFactory();
  }
}
