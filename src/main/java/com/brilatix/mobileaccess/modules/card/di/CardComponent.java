package com.brilatix.mobileaccess.modules.card.di;

import com.brilatix.mobileaccess.modules.card.view.CardFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Subcomponent of the application graph that gives the card screen its presenter and base members.
 */
@Subcomponent
public interface CardComponent {
    void inject(@NotNull CardFragment fragment);

    @Subcomponent.Factory
    interface Factory {

        @NotNull
        CardComponent create(@BindsInstance @NotNull CardFragment fragment);
    }
}
