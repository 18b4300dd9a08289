/*
 * Binds EmailRouter as the email step's router, one instance per EmailComponent under
 * FragmentScope.
 */
package com.brilatix.modules.email.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.email.contract.EmailContract;
import com.brilatix.modules.email.router.EmailRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class EmailModule {
    @Binds
    @FragmentScope
    public abstract @NotNull EmailContract.Router bindRouter(@NotNull EmailRouter router);
}
