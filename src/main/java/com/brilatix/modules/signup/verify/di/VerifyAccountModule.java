/*
 * Supplies the verification graph's router binding: VerifyAccountContract.Router resolves to
 * VerifyAccountRouter, built around the fragment bound at component creation.
 */
package com.brilatix.modules.signup.verify.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.signup.verify.contract.VerifyAccountContract;
import com.brilatix.modules.signup.verify.router.VerifyAccountRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class VerifyAccountModule {
    /**
     * Scoped per component.
     */
    @Binds
    @FragmentScope
    public abstract @NotNull VerifyAccountContract.Router bindRouter(@NotNull VerifyAccountRouter router);
}
