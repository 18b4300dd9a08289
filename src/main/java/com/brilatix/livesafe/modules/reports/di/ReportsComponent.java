package com.brilatix.livesafe.modules.reports.di;

import com.brilatix.livesafe.modules.reports.view.ReportsFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Subcomponent of the application graph. The fragment given to create() is bound as an instance, so the
 * router can be built with it.
 */
@Subcomponent(modules = ReportsModule.class)
public interface ReportsComponent {
    void inject(@NotNull ReportsFragment fragment);

    @Subcomponent.Factory
    interface Factory {

        @NotNull
        ReportsComponent create(@BindsInstance @NotNull ReportsFragment fragment);
    }
}
