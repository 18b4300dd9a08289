/*
 * Dagger subcomponent that injects the reader card screen; its factory binds the fragment instance
 * so that the screen's dependencies can receive it.
 */
package com.brilatix.mobileaccess.modules.dallanex.card.di;

import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Subcomponent of the application graph for the Dallanex card screen.
 */
@Subcomponent
public interface DallanexCardComponent {
    void inject(@NotNull DallanexCardFragment fragment);

    @Subcomponent.Factory
    interface Factory {

        @NotNull
        DallanexCardComponent create(@BindsInstance @NotNull DallanexCardFragment fragment);
    }
}
