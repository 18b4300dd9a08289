/*
 * Dagger generates the implementation; the factory binds the parent fragment it is given as an
 * instance, and inject() then fills that fragment's injected members.
 */
package com.brilatix.mobileaccess.modules.parent.di;

import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Subcomponent of the application graph for the mobile access parent screen.
 */
@Subcomponent
public interface MobileAccessParentComponent {
    void inject(@NotNull MobileAccessParentFragment fragment);

    @Subcomponent.Factory
    interface Factory {

        @NotNull
        MobileAccessParentComponent create(@BindsInstance @NotNull MobileAccessParentFragment fragment);
    }
}
