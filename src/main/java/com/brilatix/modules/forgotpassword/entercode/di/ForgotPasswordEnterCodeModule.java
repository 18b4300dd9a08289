/*
 * Lets the presenter ask for the router contract and receive ForgotPasswordEnterCodeRouter. The
 * binding has no scope, so each request builds a new router.
 */
package com.brilatix.modules.forgotpassword.entercode.di;

import com.brilatix.modules.forgotpassword.entercode.contract.ForgotPasswordEnterCodeContract;
import com.brilatix.modules.forgotpassword.entercode.router.ForgotPasswordEnterCodeRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class ForgotPasswordEnterCodeModule {
    @Binds
    public abstract @NotNull ForgotPasswordEnterCodeContract.Router bindRouter(@NotNull ForgotPasswordEnterCodeRouter router);
}
