package com.brilatix.orderahead.modules.menuitem.di;

import com.brilatix.orderahead.modules.menuitem.view.MenuItemFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Subcomponent of the application graph for one MenuItemFragment; the instance given to create() is
 * bound, so its router can be built with it.
 */
@Subcomponent(modules = MenuItemModule.class)
public interface MenuItemComponent {
    void inject(@NotNull MenuItemFragment fragment);

    @Subcomponent.Factory
    interface Factory {

        @NotNull
        MenuItemComponent create(@BindsInstance @NotNull MenuItemFragment fragment);
    }
}
