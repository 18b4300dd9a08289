package com.brilatix.orderahead.modules.ssoauth.di;

import com.brilatix.orderahead.modules.ssoauth.view.SsoAuthFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Subcomponent of the application graph for one SsoAuthFragment; the instance given to create() is
 * bound, so its router can be built with it.
 */
@Subcomponent(modules = SsoAuthModule.class)
public interface SsoAuthComponent {
    void inject(@NotNull SsoAuthFragment fragment);

    @Subcomponent.Factory
    interface Factory {

        @NotNull
        SsoAuthComponent create(@BindsInstance @NotNull SsoAuthFragment fragment);
    }
}
