package com.brilatix.core.modules.noconnection.di;

import com.brilatix.core.modules.noconnection.view.NoConnectionDialogFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Subcomponent of the application graph. The dialog given to create() is bound as an instance, so
 * the router can be built with it.
 */
@Subcomponent
public interface NoConnectionDialogComponent {
    void inject(@NotNull NoConnectionDialogFragment fragment);

    @Subcomponent.Factory
    interface Factory {

        @NotNull
        NoConnectionDialogComponent create(@BindsInstance @NotNull NoConnectionDialogFragment fragment);
    }
}
