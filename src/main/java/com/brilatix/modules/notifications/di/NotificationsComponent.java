/*
 * Fragment-scoped injector contract for NotificationsFragment. App-wide services come from the
 * AppComponent dependency, and presenter and router bindings come from NotificationsModule. The
 * Factory places the fragment itself into the graph so the router can receive it.
 */
package com.brilatix.modules.notifications.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.notifications.view.NotificationsFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

@Component(
    dependencies = AppComponent.class,
    modules = { NotificationsModule.class }
)
@FragmentScope
public interface NotificationsComponent {
    void inject(@NotNull NotificationsFragment view);

    @Component.Factory
    interface Factory {

        @NotNull
        NotificationsComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull NotificationsFragment view);
    }
}
