package com.brilatix.mobileaccess.modules.proxy.di;

import com.brilatix.mobileaccess.modules.proxy.view.ProxyMobileAccessFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Subcomponent of the application graph for the proxy access screen. The fragment given to create() is bound as an instance, so the router can be built with it.
 */
@Subcomponent(modules = ProxyMobileAccessModule.class)
public interface ProxyMobileAccessComponent {
    void inject(@NotNull ProxyMobileAccessFragment fragment);

    @Subcomponent.Factory
    interface Factory {

        @NotNull
        ProxyMobileAccessComponent create(@BindsInstance @NotNull ProxyMobileAccessFragment fragment);
    }
}
