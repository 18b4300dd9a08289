/*
 * Binds the presenter interface to its implementation for the emergency options subcomponent;
 * there is no router binding.
 */
package com.brilatix.livesafe.modules.emergencyoptions.di;

import com.brilatix.livesafe.modules.emergencyoptions.contract.EmergencyOptionsContract;
import com.brilatix.livesafe.modules.emergencyoptions.presenter.EmergencyOptionsPresenter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class EmergencyOptionsModule {
    /**
     * The binding is unscoped, so each injection builds a new presenter.
     */
    @Binds
    public abstract @NotNull EmergencyOptionsContract.Presenter bindPresenter(@NotNull EmergencyOptionsPresenter emergencyOptionsPresenter);
}
