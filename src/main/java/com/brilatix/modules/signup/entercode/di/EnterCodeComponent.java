package com.brilatix.modules.signup.entercode.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.signup.entercode.view.EnterCodeFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Account verification graph: shared services come from AppComponent; the fragment given to
 * create() is bound so the router can be built with it.
 */
@Component(dependencies = AppComponent.class, modules = EnterCodeModule.class)
@FragmentScope
public interface EnterCodeComponent {
    void inject(@NotNull EnterCodeFragment fragment);

    @Component.Factory
    interface Factory {

        @NotNull
        EnterCodeComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull EnterCodeFragment fragment);
    }
}
