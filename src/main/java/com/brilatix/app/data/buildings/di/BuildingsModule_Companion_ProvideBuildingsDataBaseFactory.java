/*
 * Supplies BuildingsDatabase for Dagger. It keeps a Context provider and, on get(), passes the
 * resolved context to the module's provideBuildingsDataBase, which calls
 * BuildingsDatabase.getInstance.
 */
package com.brilatix.app.data.buildings.di;

import android.content.Context;
import com.brilatix.app.data.buildings.database.BuildingsDatabase;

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
public final class BuildingsModule_Companion_ProvideBuildingsDataBaseFactory implements Factory<BuildingsDatabase> {
  // Read only when get() runs, so nothing touches the context until the database is first
  // requested.
  private final Provider<Context> contextProvider;

  public BuildingsModule_Companion_ProvideBuildingsDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BuildingsDatabase get() {
    return provideBuildingsDataBase(contextProvider.get());
  }

  // Wraps the provider without resolving it.
  public static BuildingsModule_Companion_ProvideBuildingsDataBaseFactory create(Provider<Context> contextProvider) {
    return new BuildingsModule_Companion_ProvideBuildingsDataBaseFactory(contextProvider);
  }

  // Delegates to the companion method and throws NullPointerException if it returns null.
  public static BuildingsDatabase provideBuildingsDataBase(Context context) {
    return Preconditions.checkNotNullFromProvides(BuildingsModule.Companion.provideBuildingsDataBase(context));
  }
}
