/*
 * Binds the notification-details Presenter and Router contracts to their concrete classes under
 * FragmentScope.
 */
package com.brilatix.modules.notificationdetails.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.notificationdetails.contract.NotificationDetailsContract;
import com.brilatix.modules.notificationdetails.presenter.NotificationDetailsPresenter;
import com.brilatix.modules.notificationdetails.router.NotificationDetailsRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class NotificationDetailsModule {
    @FragmentScope
    @NotNull
    @Binds
    public abstract NotificationDetailsContract.Presenter bindPresenter(@NotNull NotificationDetailsPresenter impl);

    /**
     * In the component this binding becomes a DoubleCheck provider, so one
     * NotificationDetailsRouter is reused for the lifetime of each component instance.
     */
    @FragmentScope
    @NotNull
    @Binds
    public abstract NotificationDetailsContract.Router bindRouter(@NotNull NotificationDetailsRouter impl);
}
