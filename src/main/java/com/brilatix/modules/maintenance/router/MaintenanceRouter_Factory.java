/*
 * Supplies maintenance routers to the dependency graph. create() wraps a fragment provider, get()
 * asks it for the fragment, and newInstance() builds a router straight from a fragment.
 */
package com.brilatix.modules.maintenance.router;

import com.brilatix.modules.maintenance.view.MaintenanceFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new router around the provided fragment.
 */
@DaggerGenerated
public final class MaintenanceRouter_Factory implements Factory<MaintenanceRouter> {
  /**
   * Read on every get(), not at construction, so the fragment is looked up only when a router is
   * needed.
   */
  public final Provider<MaintenanceFragment> fragmentProvider;

  public MaintenanceRouter_Factory(Provider<MaintenanceFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MaintenanceRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static MaintenanceRouter_Factory create(Provider<MaintenanceFragment> fragmentProvider) {
    return new MaintenanceRouter_Factory(fragmentProvider);
  }

  public static MaintenanceRouter newInstance(MaintenanceFragment fragment) {
    return new MaintenanceRouter(fragment);
  }
}
