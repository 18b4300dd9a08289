package com.brilatix.modules.webview.sso.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.webview.sso.view.SsoWebViewFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * SSO web sign-in graph: shared services come from AppComponent; the fragment given to create()
 * is bound as an instance.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = SsoWebViewModule.class)
public interface SsoWebViewComponent {
    void inject(@NotNull SsoWebViewFragment ssoWebViewFragment);

    @Component.Factory
    interface Factory {

        @NotNull
        SsoWebViewComponent create(@NotNull AppComponent appComponent, @BindsInstance @NotNull SsoWebViewFragment fragment);
    }
}
