/*
 * Maps the concrete presenter and router to their contract interfaces, each scoped to the fragment
 * component.
 */
package com.brilatix.modules.microfrontend.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.microfrontend.contract.MicroFrontendContract;
import com.brilatix.modules.microfrontend.presenter.MicroFrontendPresenter;
import com.brilatix.modules.microfrontend.router.MicroFrontendRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class MicroFrontendModule {
    /**
     * FragmentScope keeps one presenter per component instance wherever this binding is requested.
     */
    @Binds
    @FragmentScope
    public abstract @NotNull MicroFrontendContract.Presenter bindPresenter(@NotNull MicroFrontendPresenter presenter);

    /**
     * Scoped binding; the component holds the router in a DoubleCheck provider so it is built
     * once.
     */
    @Binds
    @FragmentScope
    public abstract @NotNull MicroFrontendContract.Router bindRouter(@NotNull MicroFrontendRouter router);
}
