/*
 * get() resolves the Context and passes it to RKStorageModule.Companion.provideDataBase, whose
 * getInstance returns the one shared database. The result is null-checked before it leaves.
 */
package com.brilatix.app.data.rkstorage.di;

import android.content.Context;
import com.brilatix.app.data.rkstorage.database.RKStorageDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Opens the local storage database through RKStorageDatabase.getInstance.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RKStorageModule_Companion_ProvideDataBaseFactory implements Factory<RKStorageDatabase> {
  // Read only when get() runs, so building the factory opens nothing.
  private final Provider<Context> contextProvider;

  public RKStorageModule_Companion_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RKStorageDatabase get() {
    return provideDataBase(contextProvider.get());
  }

  public static RKStorageModule_Companion_ProvideDataBaseFactory create(Provider<Context> contextProvider) {
    return new RKStorageModule_Companion_ProvideDataBaseFactory(contextProvider);
  }

  // Throws NullPointerException through checkNotNullFromProvides if the module returns null.
  public static RKStorageDatabase provideDataBase(Context context) {
    return Preconditions.checkNotNullFromProvides(RKStorageModule.Companion.provideDataBase(context));
  }
}
