/*
 * Binds the maintenance router as the contract's Router in the fragment scope, so each component
 * hands out one router instance.
 */
package com.brilatix.modules.maintenance.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.maintenance.contract.MaintenanceContract;
import com.brilatix.modules.maintenance.router.MaintenanceRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class MaintenanceModule {
    @Binds
    @FragmentScope
    public abstract @NotNull MaintenanceContract.Router bindRouter(@NotNull MaintenanceRouter router);
}
