/*
 * Dagger subcomponent for the switch screen. The factory binds the fragment instance into the
 * graph, and inject fills the fragment's @Inject members from it.
 */
package com.brilatix.mobileaccess.modules._switch.di;

import com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Subcomponent of the application graph for the integration switch screen.
 */
@Subcomponent
public interface MobileAccessSwitchComponent {
    void inject(@NotNull MobileAccessSwitchFragment fragment);

    @Subcomponent.Factory
    interface Factory {

        @NotNull
        MobileAccessSwitchComponent create(@BindsInstance @NotNull MobileAccessSwitchFragment fragment);
    }
}
