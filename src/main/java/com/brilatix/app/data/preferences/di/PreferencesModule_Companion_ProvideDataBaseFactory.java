/*
 * get() resolves the Context, hands it to PreferencesModule.Companion.provideDataBase and rejects
 * a null result. The static provideDataBase does the same for a caller that already holds a
 * Context.
 */
package com.brilatix.app.data.preferences.di;

import android.content.Context;
import com.brilatix.app.data.preferences.database.PreferencesDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Opens the preferences database through PreferencesDatabase.getInstance.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreferencesModule_Companion_ProvideDataBaseFactory implements Factory<PreferencesDatabase> {
  // Read only when get() runs, so no Context is requested before a database is wanted.
  private final Provider<Context> contextProvider;

  public PreferencesModule_Companion_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesDatabase get() {
    return provideDataBase(contextProvider.get());
  }

  public static PreferencesModule_Companion_ProvideDataBaseFactory create(Provider<Context> contextProvider) {
    return new PreferencesModule_Companion_ProvideDataBaseFactory(contextProvider);
  }

  // checkNotNullFromProvides throws NullPointerException on a null database.
  public static PreferencesDatabase provideDataBase(Context context) {
    return Preconditions.checkNotNullFromProvides(PreferencesModule.Companion.provideDataBase(context));
  }
}
