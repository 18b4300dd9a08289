package com.brilatix.modules.sso.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.sso.view.SsoSignInFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * SSO sign-in graph: shared services come from AppComponent; the fragment given to create() is
 * bound so the router can be built with it.
 */
@Component(dependencies = AppComponent.class)
@FragmentScope
public interface SsoComponent {
    void inject(@NotNull SsoSignInFragment fragment);

    @Component.Factory
    interface Factory {

        @NotNull
        SsoComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull SsoSignInFragment fragment);
    }
}
