/*
 * Supplies LocalizationDatabase to Dagger by taking a Context from the provider and passing it to
 * the module's companion provideDataBase. If the module method returns null,
 * Preconditions.checkNotNullFromProvides fails at once.
 */
package com.brilatix.app.data.localization.di;

import android.content.Context;

import com.brilatix.app.data.localization.database.LocalizationDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalizationModule_Companion_ProvideDataBaseFactory implements Factory<LocalizationDatabase> {
  public final Provider<Context> contextProvider;

  public LocalizationModule_Companion_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalizationDatabase get() {
    // Each get calls the module method again, so whether one database is shared depends on the
    // scoping where this factory is used.
    return provideDataBase(contextProvider.get());
  }

  public static LocalizationModule_Companion_ProvideDataBaseFactory create(
      Provider<Context> contextProvider) {
    return new LocalizationModule_Companion_ProvideDataBaseFactory(contextProvider);
  }

  public static LocalizationDatabase provideDataBase(Context context) {
    return Preconditions.checkNotNullFromProvides(LocalizationModule.Companion.provideDataBase(context));
  }
}
