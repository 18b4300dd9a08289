/*
 * Binds SsoAuthPresenter to the base web-view presenter type and SsoAuthRouter to the sign-in
 * router contract, so requests for either type get the sign-in classes, with the router built
 * around the bound fragment.
 */
package com.brilatix.orderahead.modules.ssoauth.di;

import com.brilatix.core.modules.webview.contract.BaseWebViewContract;
import com.brilatix.orderahead.modules.ssoauth.contract.SsoAuthContract;
import com.brilatix.orderahead.modules.ssoauth.presenter.SsoAuthPresenter;
import com.brilatix.orderahead.modules.ssoauth.router.SsoAuthRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class SsoAuthModule {
    @Binds
    public abstract @NotNull BaseWebViewContract.Presenter bindPresenter(@NotNull SsoAuthPresenter ssoAuthPresenter);

    @Binds
    public abstract @NotNull SsoAuthContract.Router bindRouter(@NotNull SsoAuthRouter ssoAuthRouter);
}
