/*
 * Maps the SDK presenter and router interfaces to their concrete classes for SdkWebViewComponent.
 */
package com.brilatix.modules.webview.sdk.di;

import com.brilatix.core.di.FragmentScope;
import com.brilatix.core.modules.webview.contract.BaseWebViewContract;
import com.brilatix.modules.webview.sdk.contract.SdkWebViewContract;
import com.brilatix.modules.webview.sdk.presenter.SdkWebViewPresenter;
import com.brilatix.modules.webview.sdk.router.SdkWebViewRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class SdkWebViewModule {

    @FragmentScope
    @Binds
    @NotNull
    public abstract SdkWebViewContract.Presenter bindPresenter(@NotNull SdkWebViewPresenter webViewPresenter);

    @FragmentScope
    @Binds
    @NotNull
    public abstract SdkWebViewContract.Router bindRouter(@NotNull SdkWebViewRouter webViewRouter);

    /**
     * Exposes the same presenter class under the base web view presenter type. Unlike the two
     * bindings above, it carries no scope annotation.
     */
    @Binds
    @NotNull
    public abstract BaseWebViewContract.Presenter bindWebViewPresenter(@NotNull SdkWebViewPresenter presenter);
}
