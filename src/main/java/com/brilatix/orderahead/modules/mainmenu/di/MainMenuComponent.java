package com.brilatix.orderahead.modules.mainmenu.di;

import com.brilatix.orderahead.modules.mainmenu.view.MainMenuFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Subcomponent of the application graph for one MainMenuFragment; the instance given to create() is
 * bound, so its router can be built with it.
 */
@Subcomponent(modules = MainMenuModule.class)
public interface MainMenuComponent {
    void inject(@NotNull MainMenuFragment fragment);

    @Subcomponent.Factory
    interface Factory {

        @NotNull
        MainMenuComponent create(@BindsInstance @NotNull MainMenuFragment fragment);
    }
}
