/*
 * Maps the combined web view's contract types onto CombinedWebViewPresenter and
 * CombinedWebViewRouter for CombinedWebViewComponent. Callers can ask for the combined presenter,
 * the base web view presenter or the router.
 */
package com.brilatix.modules.webview.combined.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.core.modules.webview.contract.BaseWebViewContract;
import com.brilatix.modules.webview.combined.contract.CombinedWebViewContract;
import com.brilatix.modules.webview.combined.presenter.CombinedWebViewPresenter;
import com.brilatix.modules.webview.combined.router.CombinedWebViewRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

/**
 * Binds the CombinedWebViewContract presenter and router to their classes, one of each per
 * component instance.
 */
@Module
public abstract class CombinedWebViewModule {

    @FragmentScope
    @Binds
    @NotNull
    public abstract CombinedWebViewContract.Presenter bindPresenter(@NotNull CombinedWebViewPresenter presenter);

    @FragmentScope
    @Binds
    @NotNull
    public abstract CombinedWebViewContract.Router bindRouter(@NotNull CombinedWebViewRouter router);

    /**
     * Unscoped, so this binding caches nothing itself. A request for the base presenter type gets
     * whatever CombinedWebViewPresenter's own binding yields, not the scoped instance above.
     */
    @Binds
    @NotNull
    public abstract BaseWebViewContract.Presenter bindWebViewPresenter(@NotNull CombinedWebViewPresenter presenter);
}
