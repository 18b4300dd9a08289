package com.brilatix.orderahead.modules.menu.di;

import com.brilatix.orderahead.modules.menu.view.MenuFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Subcomponent of the application graph for one MenuFragment; the instance given to create() is
 * bound, so its router can be built with it.
 */
@Subcomponent(modules = MenuModule.class)
public interface MenuComponent {
    void inject(@NotNull MenuFragment fragment);

    @Subcomponent.Factory
    interface Factory {

        @NotNull
        MenuComponent create(@BindsInstance @NotNull MenuFragment fragment);
    }
}
