/*
 * Declares the fragment-scoped injector for NotificationDetailsFragment. App-wide services come
 * from the AppComponent dependency, and presenter and router bindings come from
 * NotificationDetailsModule. Its Factory binds the fragment instance into the graph so the router
 * can receive it.
 */
package com.brilatix.modules.notificationdetails.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.notificationdetails.view.NotificationDetailsFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

@Component(
    dependencies = AppComponent.class,
    modules = { NotificationDetailsModule.class }
)
@FragmentScope
public interface NotificationDetailsComponent {
    void inject(@NotNull NotificationDetailsFragment view);

    @Component.Factory
    interface Factory {

        @NotNull
        NotificationDetailsComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull NotificationDetailsFragment view);
    }
}
