/*
 * Tells Dagger to supply SplashRouter wherever the splash contract's Router is needed, with one
 * router per fragment-scoped component.
 */
package com.brilatix.modules.splash.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.splash.contract.SplashContract;
import com.brilatix.modules.splash.router.SplashRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class SplashModule {
    @Binds
    @FragmentScope
    public abstract @NotNull SplashContract.Router bindRouter(@NotNull SplashRouter router);
}
