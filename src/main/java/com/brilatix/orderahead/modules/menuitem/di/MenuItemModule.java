/*
 * Binds MenuItemContract.Router to MenuItemRouter, so the item screen's presenter gets a router
 * built through its @Inject constructor with the bound fragment.
 */
package com.brilatix.orderahead.modules.menuitem.di;

import com.brilatix.orderahead.modules.menuitem.contract.MenuItemContract;
import com.brilatix.orderahead.modules.menuitem.router.MenuItemRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class MenuItemModule {
    @Binds
    public abstract @NotNull MenuItemContract.Router bindRouter(@NotNull MenuItemRouter menuItemRouter);
}
