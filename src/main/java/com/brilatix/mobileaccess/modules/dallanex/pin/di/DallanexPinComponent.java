/*
 * Dagger generates the implementation; the factory binds the given fragment as an instance in the
 * graph, and inject() then fills that fragment's injected members.
 */
package com.brilatix.mobileaccess.modules.dallanex.pin.di;

import com.brilatix.mobileaccess.modules.dallanex.pin.view.DallanexPinFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Subcomponent of the application graph for the Dallanex PIN screen.
 */
@Subcomponent
public interface DallanexPinComponent {
    void inject(@NotNull DallanexPinFragment fragment);

    @Subcomponent.Factory
    interface Factory {

        @NotNull
        DallanexPinComponent create(@BindsInstance @NotNull DallanexPinFragment fragment);
    }
}
