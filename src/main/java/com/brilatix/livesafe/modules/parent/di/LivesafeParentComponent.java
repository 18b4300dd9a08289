package com.brilatix.livesafe.modules.parent.di;

import com.brilatix.livesafe.modules.parent.view.LivesafeParentFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Subcomponent of the application graph. The fragment given to create() is bound as an instance, so the
 * router can be built with it.
 */
@Subcomponent(modules = LivesafeParentModule.class)
public interface LivesafeParentComponent {
    void inject(@NotNull LivesafeParentFragment fragment);

    @Subcomponent.Factory
    interface Factory {

        @NotNull
        LivesafeParentComponent create(@BindsInstance @NotNull LivesafeParentFragment fragment);
    }
}
