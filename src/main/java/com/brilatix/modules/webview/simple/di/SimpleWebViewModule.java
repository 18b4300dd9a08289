/*
 * Maps the simple web screen's presenter and router interfaces to their concrete classes for
 * SimpleWebViewComponent.
 */
package com.brilatix.modules.webview.simple.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.core.modules.webview.contract.BaseWebViewContract;
import com.brilatix.modules.webview.simple.contract.SimpleWebViewContract;
import com.brilatix.modules.webview.simple.presenter.SimpleWebViewPresenter;
import com.brilatix.modules.webview.simple.router.SimpleWebViewRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class SimpleWebViewModule {

    @FragmentScope
    @Binds
    @NotNull
    public abstract SimpleWebViewContract.Presenter bindPresenter(@NotNull
                                                                     SimpleWebViewPresenter simpleWebViewPresenter);

    /**
     * Same pattern for the router: requests for the router interface resolve to
     * SimpleWebViewRouter.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract SimpleWebViewContract.Router bindRouter(@NotNull
                                                               SimpleWebViewRouter simpleWebViewRouter);

    /**
     * Exposes the same presenter class under the base web view presenter type. Unlike the two
     * bindings above, it carries no scope annotation.
     */
    @Binds
    @NotNull
    public abstract BaseWebViewContract.Presenter bindWebViewPresenter(@NotNull SimpleWebViewPresenter presenter);
}
