/*
 * Supplies CompaniesDatabase to Dagger. get() takes the context from its provider and passes it
 * through the static provideDataBase to CompaniesModule, and Preconditions rejects a null result.
 */
package com.brilatix.app.data.companies.di;

import android.content.Context;
import com.brilatix.app.data.companies.database.CompaniesDatabase;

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
public final class CompaniesModule_Companion_ProvideDataBaseFactory implements Factory<CompaniesDatabase> {
  private final Provider<Context> contextProvider;

  public CompaniesModule_Companion_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CompaniesDatabase get() {
    return provideDataBase(contextProvider.get());
  }

  public static CompaniesModule_Companion_ProvideDataBaseFactory create(Provider<Context> contextProvider) {
    return new CompaniesModule_Companion_ProvideDataBaseFactory(contextProvider);
  }

  // The context only matters on the first call in the process; after that, getInstance returns the
  // stored database and ignores the context.
  public static CompaniesDatabase provideDataBase(Context context) {
    return Preconditions.checkNotNullFromProvides(CompaniesModule.Companion.provideDataBase(context));
  }
}
