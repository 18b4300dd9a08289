package com.brilatix.modules.signup.policies.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.signup.policies.view.PoliciesFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Sign-up policies graph: shared services come from AppComponent; the fragment given to
 * create() is bound so the router can be built with it.
 */
@Component(dependencies = AppComponent.class, modules = PoliciesModule.class)
@FragmentScope
public interface PoliciesComponent {
    void inject(@NotNull PoliciesFragment fragment);

    @Component.Factory
    interface Factory {

        @NotNull
        PoliciesComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull PoliciesFragment fragment);
    }
}
