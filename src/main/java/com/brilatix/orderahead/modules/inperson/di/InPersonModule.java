/*
 * Lets the in-person presenter ask for InPersonContract.Router and get InPersonRouter, which the
 * graph builds through its @Inject constructor.
 */
package com.brilatix.orderahead.modules.inperson.di;

import com.brilatix.orderahead.modules.inperson.contract.InPersonContract;
import com.brilatix.orderahead.modules.inperson.router.InPersonRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class InPersonModule {
    @Binds
    public abstract @NotNull InPersonContract.Router bindRouter(@NotNull InPersonRouter inPersonRouter);
}
