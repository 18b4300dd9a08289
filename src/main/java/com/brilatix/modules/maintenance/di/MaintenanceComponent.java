package com.brilatix.modules.maintenance.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.maintenance.view.MaintenanceFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Maintenance screen graph: shared services come from AppComponent; the fragment given to create()
 * is bound so the router can be built with it.
 */
@Component(dependencies = AppComponent.class, modules = MaintenanceModule.class)
@FragmentScope
public interface MaintenanceComponent {
    void inject(@NotNull MaintenanceFragment fragment);

    @Component.Factory
    interface Factory {

        @NotNull
        MaintenanceComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull MaintenanceFragment fragment);
    }
}
