/*
 * Binds PoliciesContract.Router to PoliciesRouter for the policies graph; the router gets the
 * fragment bound when PoliciesComponent is created.
 */
package com.brilatix.modules.signup.policies.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.signup.policies.contract.PoliciesContract;
import com.brilatix.modules.signup.policies.router.PoliciesRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class PoliciesModule {
    /**
     * One router per component.
     */
    @Binds
    @FragmentScope
    public abstract @NotNull PoliciesContract.Router bindRouter(@NotNull PoliciesRouter router);
}
