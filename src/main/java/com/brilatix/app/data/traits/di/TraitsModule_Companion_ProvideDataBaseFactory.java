/*
 * Dagger factory for UtilityButtonsDatabase: each get() takes a Context from its provider and
 * passes it to TraitsModule.Companion.provideDataBase.
 */
package com.brilatix.app.data.traits.di;

import android.content.Context;
import com.brilatix.app.data.traits.database.UtilityButtonsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Opens the utility button database through UtilityButtonsDatabase.getInstance.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TraitsModule_Companion_ProvideDataBaseFactory implements Factory<UtilityButtonsDatabase> {
  private final Provider<Context> contextProvider;

  public TraitsModule_Companion_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UtilityButtonsDatabase get() {
    // The context is resolved on every call; any reuse of a single database depends on the module
    // or the component.
    return provideDataBase(contextProvider.get());
  }

  public static TraitsModule_Companion_ProvideDataBaseFactory create(Provider<Context> contextProvider) {
    return new TraitsModule_Companion_ProvideDataBaseFactory(contextProvider);
  }

  public static UtilityButtonsDatabase provideDataBase(Context context) {
    // A null database from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(TraitsModule.Companion.provideDataBase(context));
  }
}
