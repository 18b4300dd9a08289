/*
 * Defines the contract between a web-page screen's view, presenter and router. The presenter
 * supplies the WebView clients and handles URLs and finishing. The view loads pages, updates
 * navigation and moves through history. The router opens file choosers using launchers of the type
 * the view creates.
 */
package com.brilatix.modules.microfrontend.contract;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResultLauncher;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MicroFrontendContract {

    interface Router extends BaseRouter {
        /**
         * The chosen files reach the caller through the Uri array callback; all three arguments
         * may be null, so implementations must cope with each being absent.
         */
        void openFileChooser(@Nullable ValueCallback<Uri[]> callback,
                             @Nullable String acceptType,
                             @Nullable ActivityResultLauncher<String> componentLauncher);
        void openMultipleFilesChooser(@Nullable ValueCallback<Uri[]> callback,
                                      @Nullable String acceptType,
                                      @Nullable ActivityResultLauncher<String> componentLauncher);
    }

    interface Presenter extends BasePresenter {
        @Nullable WebViewClient getWebViewClient();
        @Nullable WebChromeClient getWebChromeClient();
        void handleUrl(@NotNull String url);
        void handleFinish();
    }

    interface View extends BaseView {
        /**
         * Returns a launcher tied to the given callback, of the type the Router chooser methods
         * take as componentLauncher.
         */
        @NotNull ActivityResultLauncher<String> getContentResultLauncher(@Nullable ValueCallback<Uri[]> storeCallBack);
        @NotNull ActivityResultLauncher<String> getMultipleContentResultLauncher(@Nullable ValueCallback<Uri[]> storeCallBack);
        void updateNavigationState();
        void setTitle(@NotNull String title);
        void loadWebPage(@NotNull String url);
        void goBack();
        void goForward();
    }
}
