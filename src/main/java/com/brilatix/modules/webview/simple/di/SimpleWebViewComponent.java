/*
 * Declares the fragment-scoped component for the simple web screen. It is built from the
 * SimpleWebViewModule bindings plus whatever AppComponent exposes.
 */
package com.brilatix.modules.webview.simple.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.webview.simple.view.SimpleWebViewFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

@FragmentScope
@Component(modules = {
        SimpleWebViewModule.class
}, dependencies = {
        AppComponent.class
})
public interface SimpleWebViewComponent {

    @Component.Factory
    interface Factory {
        /**
         * The fragment is bound as an instance, so bindings such as the router can receive it as a
         * constructor argument.
         */
        @NotNull
        SimpleWebViewComponent create(@NotNull AppComponent appComponent,
                                      @BindsInstance @NotNull SimpleWebViewFragment fragment);
    }

    void inject(@NotNull SimpleWebViewFragment sdkFragment);
}
