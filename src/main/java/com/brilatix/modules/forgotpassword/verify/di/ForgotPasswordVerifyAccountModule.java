/*
 * Maps the router contract to ForgotPasswordVerifyAccountRouter under the fragment scope. A
 * component built for one fragment therefore hands the same router to every request it serves.
 */
package com.brilatix.modules.forgotpassword.verify.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.forgotpassword.verify.contract.ForgotPasswordVerifyAccountContract;
import com.brilatix.modules.forgotpassword.verify.router.ForgotPasswordVerifyAccountRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class ForgotPasswordVerifyAccountModule {
    @Binds
    @FragmentScope
    public abstract @NotNull ForgotPasswordVerifyAccountContract.Router bindRouter(@NotNull ForgotPasswordVerifyAccountRouter router);
}
