/*
 * Supplies LocalizationApiService to Dagger. On each get it takes a Context from the provider and
 * passes it to the module's companion provideApiService. If that method returns null,
 * Preconditions.checkNotNullFromProvides fails at once and the null never reaches the caller.
 */
package com.brilatix.app.data.localization.di;

import android.content.Context;

import com.brilatix.app.data.localization.services.LocalizationApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalizationModule_Companion_ProvideApiServiceFactory implements Factory<LocalizationApiService> {
  public final Provider<Context> contextProvider;

  public LocalizationModule_Companion_ProvideApiServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalizationApiService get() {
    // The provider is asked for a Context again on every get. Whether callers share one service
    // depends on how this factory is scoped where it is used.
    return provideApiService(contextProvider.get());
  }

  public static LocalizationModule_Companion_ProvideApiServiceFactory create(
      Provider<Context> contextProvider) {
    return new LocalizationModule_Companion_ProvideApiServiceFactory(contextProvider);
  }

  // This static path lets a caller that already holds a Context skip the provider.
  public static LocalizationApiService provideApiService(Context context) {
    return Preconditions.checkNotNullFromProvides(LocalizationModule.Companion.provideApiService(context));
  }
}
