/*
 * Binds the contract's Router to CongratsRouter under the fragment scope, so one component hands
 * out a single router instance.
 */
package com.brilatix.modules.signup.congrats.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.signup.congrats.contract.CongratsContract;
import com.brilatix.modules.signup.congrats.router.CongratsRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class CongratsModule {
    @Binds
    @FragmentScope
    public abstract @NotNull CongratsContract.Router bindRouter(@NotNull CongratsRouter router);
}
