/*
 * Builds LocalizedStringsProviderImpl for Dagger from three providers: an Android Context, a
 * LocalizationRepository and SharedPreferences. The create method only wraps the providers, so
 * nothing is resolved until get runs. Then get draws one value from each provider, in the order of
 * the constructor's parameters, and hands them to newInstance, which calls the constructor
 * directly.
 */
package com.brilatix.app.data.localization.provider;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.services.LocalizationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalizedStringsProviderImpl_Factory implements Factory<LocalizedStringsProviderImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<LocalizationRepository> localizationRepositoryProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public LocalizedStringsProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<LocalizationRepository> localizationRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.localizationRepositoryProvider = localizationRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LocalizedStringsProviderImpl get() {
    // All three providers are asked again on every get, so whether the context, repository or
    // preferences are shared depends on how each provider is scoped.
    return newInstance(contextProvider.get(), localizationRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static LocalizedStringsProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<LocalizationRepository> localizationRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LocalizedStringsProviderImpl_Factory(contextProvider, localizationRepositoryProvider, sharedPreferencesProvider);
  }

  // This calls the constructor directly with no null checks, unlike the module factories that use
  // checkNotNullFromProvides.
  public static LocalizedStringsProviderImpl newInstance(Context context,
      LocalizationRepository localizationRepository, SharedPreferences sharedPreferences) {
    return new LocalizedStringsProviderImpl(context, localizationRepository, sharedPreferences);
  }
}
