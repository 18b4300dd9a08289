/*
 * Dagger subcomponent for the request access screen. Its factory binds the given fragment as an
 * instance, and inject fills that fragment's injected members from the parent graph.
 */
package com.brilatix.mobileaccess.modules.requestaccess.di;

import com.brilatix.mobileaccess.modules.requestaccess.view.RequestAccessFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Subcomponent of the application graph for the request access screen.
 */
@Subcomponent
public interface RequestAccessComponent {
    void inject(@NotNull RequestAccessFragment fragment);

    @Subcomponent.Factory
    interface Factory {

        @NotNull
        RequestAccessComponent create(@BindsInstance @NotNull RequestAccessFragment fragment);
    }
}
