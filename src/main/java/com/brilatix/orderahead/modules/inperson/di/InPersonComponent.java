package com.brilatix.orderahead.modules.inperson.di;

import com.brilatix.orderahead.modules.inperson.view.InPersonFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Subcomponent of the application graph for one InPersonFragment; the instance given to create() is
 * bound, so its router can be built with it.
 */
@Subcomponent(modules = InPersonModule.class)
public interface InPersonComponent {
    void inject(@NotNull InPersonFragment fragment);

    @Subcomponent.Factory
    interface Factory {

        @NotNull
        InPersonComponent create(@BindsInstance @NotNull InPersonFragment fragment);
    }
}
