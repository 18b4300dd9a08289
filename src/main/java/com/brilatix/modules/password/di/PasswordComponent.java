package com.brilatix.modules.password.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.password.view.PasswordFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Password sign-in graph: shared services come from AppComponent; the fragment given to create() is
 * bound so the router can be built with it.
 */
@Component(dependencies = AppComponent.class, modules = PasswordModule.class)
@FragmentScope
public interface PasswordComponent {
    void inject(@NotNull PasswordFragment fragment);

    @Component.Factory
    interface Factory {

        @NotNull
        PasswordComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull PasswordFragment fragment);
    }
}
