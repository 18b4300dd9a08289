/*
 * Dagger generates the implementation; the factory takes the sign-up fragment and binds it as an
 * instance, after which inject() fills that fragment's injected members.
 */
package com.brilatix.mobileaccess.modules.dallanex.register.di;

import com.brilatix.mobileaccess.modules.dallanex.register.view.DallanexRegisterFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Subcomponent of the application graph for the Dallanex sign-up screen.
 */
@Subcomponent
public interface DallanexRegisterComponent {
    void inject(@NotNull DallanexRegisterFragment fragment);

    @Subcomponent.Factory
    interface Factory {

        @NotNull
        DallanexRegisterComponent create(@BindsInstance @NotNull DallanexRegisterFragment fragment);
    }
}
