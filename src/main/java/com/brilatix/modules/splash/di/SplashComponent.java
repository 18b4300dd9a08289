package com.brilatix.modules.splash.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.splash.view.SplashFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Splash graph: shared services come from AppComponent; the fragment given to create() is bound so
 * the router can be built with it.
 */
@Component(dependencies = AppComponent.class, modules = SplashModule.class)
@FragmentScope
public interface SplashComponent {
    void inject(@NotNull SplashFragment fragment);

    @Component.Factory
    interface Factory {

        @NotNull
        SplashComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull SplashFragment fragment);
    }
}
