package com.brilatix.modules.updateblocker.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.updateblocker.view.UpdateBlockerFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Update blocker graph: shared services come from AppComponent; the fragment given to create() is
 * bound so the router can be built with it.
 */
@Component(dependencies = AppComponent.class)
@FragmentScope
public interface UpdateBlockerComponent {
    void inject(@NotNull UpdateBlockerFragment fragment);

    @Component.Factory
    interface Factory {

        @NotNull
        UpdateBlockerComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull UpdateBlockerFragment fragment);
    }
}
