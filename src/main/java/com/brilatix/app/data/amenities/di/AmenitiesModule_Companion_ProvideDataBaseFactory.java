/*
 * Supplies the amenities database. get() takes a Context from its provider, passes it to the
 * module's provideDataBase and rejects a null result. create wraps a context provider in a new
 * factory, and provideDataBase is the static entry for a caller that already has a Context.
 */
package com.brilatix.app.data.amenities.di;

import android.content.Context;
import com.brilatix.app.data.amenities.database.AmenitiesDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() opens the database through its getInstance, so every caller shares the one instance.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AmenitiesModule_Companion_ProvideDataBaseFactory implements Factory<AmenitiesDatabase> {
  private final Provider<Context> contextProvider;

  public AmenitiesModule_Companion_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AmenitiesDatabase get() {
    return provideDataBase(contextProvider.get());
  }

  public static AmenitiesModule_Companion_ProvideDataBaseFactory create(Provider<Context> contextProvider) {
    return new AmenitiesModule_Companion_ProvideDataBaseFactory(contextProvider);
  }

  public static AmenitiesDatabase provideDataBase(Context context) {
    // If the module method yields null, this throws instead of returning it.
    return Preconditions.checkNotNullFromProvides(AmenitiesModule.Companion.provideDataBase(context));
  }
}
