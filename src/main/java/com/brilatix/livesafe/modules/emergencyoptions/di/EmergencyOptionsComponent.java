package com.brilatix.livesafe.modules.emergencyoptions.di;

import com.brilatix.livesafe.modules.emergencyoptions.view.EmergencyOptionsFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Subcomponent of the application graph. The screen has no router, so the fragment given to
 * create() is bound but kept by nothing.
 */
@Subcomponent(modules = EmergencyOptionsModule.class)
public interface EmergencyOptionsComponent {
    void inject(@NotNull EmergencyOptionsFragment fragment);

    @Subcomponent.Factory
    interface Factory {

        @NotNull
        EmergencyOptionsComponent create(@BindsInstance @NotNull EmergencyOptionsFragment fragment);
    }
}
