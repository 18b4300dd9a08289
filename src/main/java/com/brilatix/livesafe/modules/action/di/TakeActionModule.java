/*
 * Maps the take-action contract's Presenter and Router interfaces to TakeActionPresenter and
 * TakeActionRouter, so classes injected through TakeActionComponent depend only on the interfaces.
 */
package com.brilatix.livesafe.modules.action.di;

import com.brilatix.livesafe.modules.action.contract.TakeActionContract;
import com.brilatix.livesafe.modules.action.presenter.TakeActionPresenter;
import com.brilatix.livesafe.modules.action.router.TakeActionRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class TakeActionModule {
    @Binds
    public abstract @NotNull TakeActionContract.Presenter bindPresenter(@NotNull TakeActionPresenter takeActionPresenter);

    @Binds
    public abstract @NotNull TakeActionContract.Router bindRouter(@NotNull TakeActionRouter takeActionRouter);
}
