/*
 * Tells the report-incident subcomponent which classes back its presenter and router interfaces;
 * both are built through their @Inject constructors.
 */
package com.brilatix.livesafe.modules.reportincident.di;

import com.brilatix.livesafe.modules.reportincident.contract.ReportIncidentContract;
import com.brilatix.livesafe.modules.reportincident.presenter.ReportIncidentPresenter;
import com.brilatix.livesafe.modules.reportincident.router.ReportIncidentRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class ReportIncidentModule {
    @Binds
    public abstract @NotNull ReportIncidentContract.Presenter bindPresenter(@NotNull ReportIncidentPresenter reportIncidentPresenter);

    /**
     * The router depends on the fragment that the component factory binds as an instance.
     */
    @Binds
    public abstract @NotNull ReportIncidentContract.Router bindRouter(@NotNull ReportIncidentRouter reportIncidentRouter);
}
