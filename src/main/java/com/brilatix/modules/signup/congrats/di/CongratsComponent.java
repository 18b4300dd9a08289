package com.brilatix.modules.signup.congrats.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.signup.congrats.view.CongratsFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Congratulations screen graph: shared services come from AppComponent; the fragment given to
 * create() is bound so the router can be built with it.
 */
@Component(dependencies = AppComponent.class, modules = CongratsModule.class)
@FragmentScope
public interface CongratsComponent {
    void inject(@NotNull CongratsFragment fragment);

    @Component.Factory
    interface Factory {

        @NotNull
        CongratsComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull CongratsFragment fragment);
    }
}
