/*
 * Binds the contract's router to PasswordRouter, scoped to the fragment so one component hands out
 * one router.
 */
package com.brilatix.modules.password.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.password.contract.PasswordContract;
import com.brilatix.modules.password.router.PasswordRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class PasswordModule {
    @Binds
    @FragmentScope
    public abstract @NotNull PasswordContract.Router bindRouter(@NotNull PasswordRouter router);
}
