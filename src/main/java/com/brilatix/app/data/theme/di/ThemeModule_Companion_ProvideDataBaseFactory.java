/*
 * Dagger factory for ThemeDatabase. get() resolves the context provider and hands the context to
 * ThemeModule.Companion.provideDataBase, while create only wraps the provider.
 */
package com.brilatix.app.data.theme.di;

import android.content.Context;
import com.brilatix.app.data.theme.database.ThemeDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Opens the theme database through ThemeDatabase.getInstance.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThemeModule_Companion_ProvideDataBaseFactory implements Factory<ThemeDatabase> {
  private final Provider<Context> contextProvider;

  public ThemeModule_Companion_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ThemeDatabase get() {
    // Each call asks the module again; whether the same database comes back depends on the module
    // and on how the component scopes it.
    return provideDataBase(contextProvider.get());
  }

  public static ThemeModule_Companion_ProvideDataBaseFactory create(Provider<Context> contextProvider) {
    return new ThemeModule_Companion_ProvideDataBaseFactory(contextProvider);
  }

  public static ThemeDatabase provideDataBase(Context context) {
    // A null database from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ThemeModule.Companion.provideDataBase(context));
  }
}
