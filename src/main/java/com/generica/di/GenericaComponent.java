package com.generica.di;

import com.brilatix.core.di.FragmentScope;
import com.generica.view.GenericaFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Subcomponent of the application graph with its own API service, repository and presenter.
 */
@Subcomponent(modules = {GenericaModule.class})
@FragmentScope
public interface GenericaComponent {
    void inject(@NotNull GenericaFragment fragment);

    @Subcomponent.Factory
    interface Factory {

        @NotNull
        GenericaComponent create(@BindsInstance @NotNull GenericaFragment fragment);
    }
}
