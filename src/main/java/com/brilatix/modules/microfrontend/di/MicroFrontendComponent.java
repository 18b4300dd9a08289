/*
 * Declares a fragment-scoped component that depends on AppComponent for shared services and
 * installs MicroFrontendModule. Its factory binds the fragment itself, so the router can receive
 * that fragment when built.
 */
package com.brilatix.modules.microfrontend.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.microfrontend.view.MicroFrontendFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

@Component(
        dependencies = AppComponent.class,
        modules = {MicroFrontendModule.class}
)
@FragmentScope
public interface MicroFrontendComponent {
    void inject(@NotNull MicroFrontendFragment fragment);

    @Component.Factory
    interface Factory {
        @NotNull
        MicroFrontendComponent create(@NotNull AppComponent component, @BindsInstance @NotNull MicroFrontendFragment fragment);
    }
}
