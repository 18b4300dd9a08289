/*
 * Exposes methods that page JavaScript can call and relays each one to the callback, without
 * passing the data argument on.
 */
package com.brilatix.modules.microfrontend.webinterface

import android.webkit.JavascriptInterface

class WebViewInterface (private val callback: MicroFrontendWebViewInterfaceCallback) {
    @JavascriptInterface
    fun finish(data: String?) {
        callback.finish()
    }

    @JavascriptInterface
    fun hideBottomNavigationBar(data: String?) {
        callback.hideBottomNavigationBar()
    }

    @JavascriptInterface
    fun postMessage(data: String?) {
        "navigationStateChange".takeIf { data == "navigationStateChange" }?.let {
            callback.onNavigationStateChanged()
        }
    }

    companion object
}
