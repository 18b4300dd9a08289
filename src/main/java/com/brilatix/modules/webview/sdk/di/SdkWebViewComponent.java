/*
 * Declares the fragment-scoped component for the SDK web screen. It is built from the
 * SdkWebViewModule bindings plus whatever AppComponent exposes.
 */
package com.brilatix.modules.webview.sdk.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.webview.sdk.view.SdkWebViewFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

@FragmentScope
@Component(modules = {
        SdkWebViewModule.class
}, dependencies = {
        AppComponent.class
})
public interface SdkWebViewComponent {

    @Component.Factory
    interface Factory {
        /**
         * The fragment is bound as an instance, so bindings such as the router can receive it as a
         * constructor argument.
         */
        @NotNull
        SdkWebViewComponent create(@NotNull AppComponent appComponent,
                                   @BindsInstance @NotNull SdkWebViewFragment fragment);
    }

    void inject(@NotNull SdkWebViewFragment sdkFragment);
}
