/*
 * Tells the notifications settings graph which classes serve the contract's Router and Presenter.
 */
package com.brilatix.modules.notificationssettings.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.notificationssettings.contract.NotificationsSettingsContract;
import com.brilatix.modules.notificationssettings.presenter.NotificationsSettingsPresenter;
import com.brilatix.modules.notificationssettings.router.NotificationsSettingsRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class NotificationsSettingsModule {
    /**
     * Scoped, so the component keeps one router for the fragment it was created with.
     */
    @Binds
    @FragmentScope
    public abstract @NotNull NotificationsSettingsContract.Router bindRouter(@NotNull NotificationsSettingsRouter router);

    /**
     * Unscoped, so each request for the Presenter builds a new presenter, which receives the
     * component's single router.
     */
    @Binds
    public abstract @NotNull NotificationsSettingsContract.Presenter bindPresenter(@NotNull NotificationsSettingsPresenter presenter);
}
