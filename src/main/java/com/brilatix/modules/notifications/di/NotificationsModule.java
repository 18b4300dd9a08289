/*
 * Maps the notifications screen's Presenter and Router contracts to their concrete classes under
 * FragmentScope.
 */
package com.brilatix.modules.notifications.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.notifications.contract.NotificationsContract;
import com.brilatix.modules.notifications.presenter.NotificationsPresenter;
import com.brilatix.modules.notifications.router.NotificationsRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class NotificationsModule {
    @FragmentScope
    @NotNull
    @Binds
    public abstract NotificationsContract.Presenter bindPresenter(@NotNull NotificationsPresenter impl);

    /**
     * The component turns this scope into a DoubleCheck provider, keeping one NotificationsRouter
     * per component instance.
     */
    @FragmentScope
    @NotNull
    @Binds
    public abstract NotificationsContract.Router bindRouter(@NotNull NotificationsRouter impl);
}
