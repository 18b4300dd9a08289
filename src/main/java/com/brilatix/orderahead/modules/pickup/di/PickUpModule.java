/*
 * Binds PickUpRouter as the pick-up router contract, so the presenter receives a PickUpRouter
 * built with the bound fragment.
 */
package com.brilatix.orderahead.modules.pickup.di;

import com.brilatix.orderahead.modules.pickup.contract.PickUpContract;
import com.brilatix.orderahead.modules.pickup.router.PickUpRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class PickUpModule {
    @Binds
    public abstract @NotNull PickUpContract.Router bindRouter(@NotNull PickUpRouter pickUpRouter);
}
