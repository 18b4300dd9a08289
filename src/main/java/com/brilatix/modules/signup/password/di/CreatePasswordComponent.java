package com.brilatix.modules.signup.password.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.signup.password.view.CreatePasswordFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Sign-up password graph: shared services come from AppComponent; the fragment given to
 * create() is bound so the router can be built with it.
 */
@Component(dependencies = AppComponent.class, modules = CreatePasswordModule.class)
@FragmentScope
public interface CreatePasswordComponent {
    void inject(@NotNull CreatePasswordFragment fragment);

    @Component.Factory
    interface Factory {

        @NotNull
        CreatePasswordComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull CreatePasswordFragment fragment);
    }
}
