/*
 * Pairs a web-page view with its presenter. The presenter turns a URL into the final address,
 * builds the WebView and Chrome clients and manages back navigation. The view loads pages, opens
 * file choosers and exposes its WebView.
 */
package com.brilatix.core.modules.webview.contract

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView

class BaseWebViewContract {

    /**
     * The view has two file-chooser calls: one for a single file and one for several files.
     */
    interface View : BaseView {
        fun loadWebPage(url: String, script: String?, needDefaultScript: Boolean = true)
        fun showFileChooser(callback: ValueCallback<Array<Uri>>?, acceptType: String?)
        fun showMultipleFilesChooser(callback: ValueCallback<Array<Uri>>?, acceptType: String?)
        fun getWebView(): WebView
        fun close()
    }

    interface Presenter : BasePresenter {
        fun loadWebPage(url: String, script: String?, needDefaultScript: Boolean = true)
        /**
         * The URL, script and default-script flag passed here are captured by the returned client,
         * which uses them when each page commits.
         */
        fun getWebViewClient(url: String, script: String?, needDefaultScript: Boolean = true): WebViewClient?
        fun getWebChromeClient(): WebChromeClient?
        fun handleUrl(url: String): String
        fun canGoBack(): Boolean
        fun handleBackPressed()
    }
}
