package com.brilatix.modules.email.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.email.view.EmailFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Email step graph: shared services come from AppComponent; the fragment given to create() is bound
 * so the router can be built with it.
 */
@Component(dependencies = AppComponent.class, modules = EmailModule.class)
@FragmentScope
public interface EmailComponent {
    void inject(@NotNull EmailFragment fragment);

    @Component.Factory
    interface Factory {

        @NotNull
        EmailComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull EmailFragment fragment);
    }
}
