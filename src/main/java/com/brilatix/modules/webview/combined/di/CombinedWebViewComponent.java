/*
 * Dagger graph for one CombinedWebViewFragment: it draws shared bindings from the AppComponent
 * given to the factory, adds CombinedWebViewModule, and binds the fragment instance itself.
 */
package com.brilatix.modules.webview.combined.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.webview.combined.view.CombinedWebViewFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

@FragmentScope
@Component(modules = {
        CombinedWebViewModule.class
}, dependencies = {
        AppComponent.class
})
public interface CombinedWebViewComponent {

    @Component.Factory
    interface Factory {
        @NotNull
        CombinedWebViewComponent create(@NotNull AppComponent appComponent,
                                        @BindsInstance @NotNull CombinedWebViewFragment fragment);
    }

    // Fills the fragment's @Inject members from this graph.
    void inject(@NotNull CombinedWebViewFragment fragment);
}
