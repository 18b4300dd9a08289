package com.brilatix.orderahead.modules.pickup.di;

import com.brilatix.orderahead.modules.pickup.view.PickUpFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Subcomponent of the application graph for one PickUpFragment; the instance given to create() is
 * bound, so its router can be built with it.
 */
@Subcomponent(modules = PickUpModule.class)
public interface PickUpComponent {
    void inject(@NotNull PickUpFragment fragment);

    @Subcomponent.Factory
    interface Factory {

        @NotNull
        PickUpComponent create(@BindsInstance @NotNull PickUpFragment fragment);
    }
}
