/*
 * Requests for the base web view presenter receive SsoWebViewPresenter. The binding is unscoped,
 * so no instance is cached here.
 */
package com.brilatix.modules.webview.sso.di;

import com.brilatix.core.modules.webview.contract.BaseWebViewContract;
import com.brilatix.modules.webview.sso.presenter.SsoWebViewPresenter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class SsoWebViewModule {
    @Binds
    public abstract @NotNull BaseWebViewContract.Presenter bindWebViewPresenter(@NotNull SsoWebViewPresenter presenter);
}
