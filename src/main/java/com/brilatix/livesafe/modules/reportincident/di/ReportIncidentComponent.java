package com.brilatix.livesafe.modules.reportincident.di;

import com.brilatix.livesafe.modules.reportincident.view.ReportIncidentFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Subcomponent of the application graph. The fragment given to create() is bound as an instance, so the
 * router can be built with it.
 */
@Subcomponent(modules = ReportIncidentModule.class)
public interface ReportIncidentComponent {
    void inject(@NotNull ReportIncidentFragment fragment);

    @Subcomponent.Factory
    interface Factory {

        @NotNull
        ReportIncidentComponent create(@BindsInstance @NotNull ReportIncidentFragment fragment);
    }
}
