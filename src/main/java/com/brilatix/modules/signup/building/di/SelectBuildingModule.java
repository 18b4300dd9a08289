/*
 * Answers requests for the contract's Router with a SelectBuildingRouter built through its
 * injectable constructor.
 */
package com.brilatix.modules.signup.building.di;

import com.brilatix.modules.signup.building.contract.SelectBuildingContract;
import com.brilatix.modules.signup.building.router.SelectBuildingRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class SelectBuildingModule {
    @Binds
    public abstract @NotNull SelectBuildingContract.Router bindRouter(@NotNull SelectBuildingRouter router);
}
