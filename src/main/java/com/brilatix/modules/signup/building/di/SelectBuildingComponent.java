package com.brilatix.modules.signup.building.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.signup.building.view.SelectBuildingFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Building selection graph: shared services come from AppComponent; the fragment given to
 * create() is bound so the router can be built with it.
 */
@Component(dependencies = AppComponent.class, modules = SelectBuildingModule.class)
@FragmentScope
public interface SelectBuildingComponent {
    void inject(@NotNull SelectBuildingFragment fragment);

    @Component.Factory
    interface Factory {

        @NotNull
        SelectBuildingComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull SelectBuildingFragment fragment);
    }
}
