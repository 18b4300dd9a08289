package com.brilatix.modules.notificationssettings.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.notificationssettings.view.NotificationsSettingsFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment-scoped component. AppComponent supplies shared objects, and the fragment is bound as an
 * instance that the router can request.
 */
@FragmentScope
@Component(dependencies = {
        AppComponent.class
}, modules = NotificationsSettingsModule.class)
public interface NotificationsSettingsComponent {

    @Component.Factory
    interface Factory {
        @NotNull
        NotificationsSettingsComponent create(@NotNull AppComponent appComponent,
                                              @BindsInstance @NotNull NotificationsSettingsFragment fragment);
    }

    void inject(@NotNull NotificationsSettingsFragment fragment);
}
