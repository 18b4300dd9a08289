/*
 * Tells the parent screen's subcomponent which classes back its presenter and router interfaces.
 */
package com.brilatix.livesafe.modules.parent.di;

import com.brilatix.livesafe.modules.parent.contract.LivesafeParentContract;
import com.brilatix.livesafe.modules.parent.presenter.LivesafeParentPresenter;
import com.brilatix.livesafe.modules.parent.router.LivesafeParentRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class LivesafeParentModule {
    @Binds
    public abstract @NotNull LivesafeParentContract.Presenter bindPresenter(@NotNull LivesafeParentPresenter livesafeParentPresenter);

    /**
     * The router needs the fragment, which the component factory binds as an instance when the
     * screen creates its component.
     */
    @Binds
    public abstract @NotNull LivesafeParentContract.Router bindRouter(@NotNull LivesafeParentRouter livesafeParentRouter);
}
