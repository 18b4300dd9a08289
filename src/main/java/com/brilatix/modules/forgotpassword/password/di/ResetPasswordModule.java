/*
 * Maps the router contract to ResetPasswordRouter for the presenter. The binding has no scope, so
 * every request gets a new router.
 */
package com.brilatix.modules.forgotpassword.password.di;

import com.brilatix.modules.forgotpassword.password.contract.ResetPasswordContract;
import com.brilatix.modules.forgotpassword.password.router.ResetPasswordRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class ResetPasswordModule {
    @Binds
    public abstract @NotNull ResetPasswordContract.Router bindRouter(@NotNull ResetPasswordRouter router);
}
