/*
 * Binds MenuContract.Router to MenuRouter, so the category presenter gets a router built with the
 * fragment bound in MenuComponent.
 */
package com.brilatix.orderahead.modules.menu.di;

import com.brilatix.orderahead.modules.menu.contract.MenuContract;
import com.brilatix.orderahead.modules.menu.router.MenuRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class MenuModule {
    @Binds
    public abstract @NotNull MenuContract.Router bindRouter(@NotNull MenuRouter menuRouter);
}
