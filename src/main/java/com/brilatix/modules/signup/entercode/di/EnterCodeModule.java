/*
 * Binds the contract's Router to EnterCodeRouter under the fragment scope, so each component hands
 * out a single router instance.
 */
package com.brilatix.modules.signup.entercode.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.signup.entercode.contract.EnterCodeContract;
import com.brilatix.modules.signup.entercode.router.EnterCodeRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class EnterCodeModule {
    @Binds
    @FragmentScope
    public abstract @NotNull EnterCodeContract.Router bindRouter(@NotNull EnterCodeRouter router);
}
