/*
 * Holds the presenter, router and view interfaces for the simple web screen. The presenter adds
 * nothing to the base web view presenter. The router adds openWebPage, and the view adds setTitle.
 */
package com.brilatix.modules.webview.simple.contract;

import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.webview.contract.BaseWebViewContract;

import org.jetbrains.annotations.NotNull;

final public class SimpleWebViewContract {

    public interface Presenter extends BaseWebViewContract.Presenter {
    }


    public interface Router extends BaseRouter {
        void openWebPage();
    }


    public interface View extends BaseWebViewContract.View {
        void setTitle(@NotNull String title);
    }
}
