/*
 * Tells the reports subcomponent which classes back its presenter and router interfaces.
 */
package com.brilatix.livesafe.modules.reports.di;

import com.brilatix.livesafe.modules.reports.contract.ReportsContract;
import com.brilatix.livesafe.modules.reports.presenter.ReportsPresenter;
import com.brilatix.livesafe.modules.reports.router.ReportsRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class ReportsModule {
    @Binds
    public abstract @NotNull ReportsContract.Presenter bindPresenter(@NotNull ReportsPresenter reportsPresenter);

    /**
     * The router is built with the fragment that the component factory binds as an instance.
     */
    @Binds
    public abstract @NotNull ReportsContract.Router bindRouter(@NotNull ReportsRouter reportsRouter);
}
