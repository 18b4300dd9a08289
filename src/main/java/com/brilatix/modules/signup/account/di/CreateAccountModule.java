/*
 * Binds CreateAccountRouter as the router for the sign-up account screen. This binding has no
 * scope annotation.
 */
package com.brilatix.modules.signup.account.di;

import com.brilatix.modules.signup.account.contract.CreateAccountContract;
import com.brilatix.modules.signup.account.router.CreateAccountRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class CreateAccountModule {
    @Binds
    public abstract @NotNull CreateAccountContract.Router bindRouter(@NotNull CreateAccountRouter router);
}
