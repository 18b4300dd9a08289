/*
 * Binds OrderAheadParentContract.Router to OrderAheadParentRouter, so the parent presenter gets a
 * router built with the fragment bound in OrderAheadParentComponent.
 */
package com.brilatix.orderahead.modules.parent.di;

import com.brilatix.orderahead.modules.parent.contract.OrderAheadParentContract;
import com.brilatix.orderahead.modules.parent.router.OrderAheadParentRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class OrderAheadParentModule {
    @Binds
    public abstract @NotNull OrderAheadParentContract.Router bindRouter(@NotNull OrderAheadParentRouter orderAheadParentRouter);
}
