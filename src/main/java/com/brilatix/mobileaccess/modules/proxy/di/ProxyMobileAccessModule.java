/*
 * Binds the Router interface to ProxyMobileAccessRouter, so Dagger fills the presenter's router
 * parameter with that class inside ProxyMobileAccessComponent, which installs this module.
 */
package com.brilatix.mobileaccess.modules.proxy.di;

import com.brilatix.mobileaccess.modules.proxy.contract.ProxyMobileAccessContract;
import com.brilatix.mobileaccess.modules.proxy.router.ProxyMobileAccessRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class ProxyMobileAccessModule {
    @Binds
    public abstract @NotNull ProxyMobileAccessContract.Router bindRouter(@NotNull ProxyMobileAccessRouter proxyMobileAccessRouter);
}
