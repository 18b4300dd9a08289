/*
 * Declares the router binding for the sign-up password graph, so anything asking for
 * CreatePasswordContract.Router receives a CreatePasswordRouter.
 */
package com.brilatix.modules.signup.password.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.signup.password.contract.CreatePasswordContract;
import com.brilatix.modules.signup.password.router.CreatePasswordRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class CreatePasswordModule {
    /**
     * Fragment-scoped: one router per component instance.
     */
    @Binds
    @FragmentScope
    public abstract @NotNull CreatePasswordContract.Router bindRouter(@NotNull CreatePasswordRouter router);
}
