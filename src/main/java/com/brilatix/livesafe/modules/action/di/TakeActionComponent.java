package com.brilatix.livesafe.modules.action.di;

import com.brilatix.livesafe.modules.action.view.TakeActionFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Subcomponent of the application graph. The fragment given to create() is bound as an instance, so the
 * router can be built with it.
 */
@Subcomponent(modules = TakeActionModule.class)
public interface TakeActionComponent {
    void inject(@NotNull TakeActionFragment fragment);

    @Subcomponent.Factory
    interface Factory {

        @NotNull
        TakeActionComponent create(@BindsInstance @NotNull TakeActionFragment fragment);
    }
}
