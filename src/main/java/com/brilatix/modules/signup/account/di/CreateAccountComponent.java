package com.brilatix.modules.signup.account.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.signup.account.view.CreateAccountFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Sign-up name graph: shared services come from AppComponent; the fragment given to
 * create() is bound so the router can be built with it.
 */
@Component(dependencies = AppComponent.class, modules = CreateAccountModule.class)
@FragmentScope
public interface CreateAccountComponent {
    void inject(@NotNull CreateAccountFragment fragment);

    @Component.Factory
    interface Factory {

        @NotNull
        CreateAccountComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull CreateAccountFragment fragment);
    }
}
