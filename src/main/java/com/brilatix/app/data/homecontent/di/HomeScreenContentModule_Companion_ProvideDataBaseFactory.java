/*
 * Supplies HomeScreenContentDatabase to Dagger. At each get() it reads the Context from its
 * provider and passes it to the module's provideDataBase.
 */
package com.brilatix.app.data.homecontent.di;

import android.content.Context;
import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase;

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
public final class HomeScreenContentModule_Companion_ProvideDataBaseFactory implements Factory<HomeScreenContentDatabase> {
  // The provider is read only inside get(), so the Context is resolved at each request rather than
  // when the factory is constructed.
  private final Provider<Context> contextProvider;

  public HomeScreenContentModule_Companion_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeScreenContentDatabase get() {
    return provideDataBase(contextProvider.get());
  }

  public static HomeScreenContentModule_Companion_ProvideDataBaseFactory create(Provider<Context> contextProvider) {
    return new HomeScreenContentModule_Companion_ProvideDataBaseFactory(contextProvider);
  }

  // Delegates to the companion and throws NullPointerException through checkNotNullFromProvides if
  // getInstance returns null.
  public static HomeScreenContentDatabase provideDataBase(Context context) {
    return Preconditions.checkNotNullFromProvides(HomeScreenContentModule.Companion.provideDataBase(context));
  }
}
