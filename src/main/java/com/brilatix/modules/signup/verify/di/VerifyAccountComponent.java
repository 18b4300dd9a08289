package com.brilatix.modules.signup.verify.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.signup.verify.view.VerifyAccountFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Sign-up account verification graph: shared services come from AppComponent; the fragment given to
 * create() is bound so the router can be built with it.
 */
@Component(dependencies = AppComponent.class, modules = VerifyAccountModule.class)
@FragmentScope
public interface VerifyAccountComponent {
    void inject(@NotNull VerifyAccountFragment fragment);

    @Component.Factory
    interface Factory {

        @NotNull
        VerifyAccountComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull VerifyAccountFragment fragment);
    }
}
