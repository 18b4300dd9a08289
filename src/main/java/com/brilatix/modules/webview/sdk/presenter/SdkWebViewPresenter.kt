/*
 * Connects a page's requests to MiniAppWebSDK and sends the answers back as JavaScript. Most
 * handlers subscribe to an SDK source, put the emitted value into a string-resource script, and
 * run that script in the view's web view. Errors from a source are only logged, so the page gets
 * no reply. When the web view reports a load error and the device is offline, it shows a local
 * no-connection page; otherwise it runs the default handling.
 */
package com.brilatix.modules.webview.sdk.presenter

import android.content.Context
import android.content.SharedPreferences
import android.webkit.WebView
import com.brilatix.R
import com.brilatix.bridge.miniappwebsdk.MiniAppWebSDK
import com.brilatix.core.modules.webview.presenter.BaseWebViewPresenter
import com.brilatix.core.utils.extensions.hasConnection
import com.brilatix.modules.webview.sdk.contract.SdkWebViewContract
import timber.log.Timber
import javax.inject.Inject

internal class SdkWebViewPresenter @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val miniAppWebSDK: MiniAppWebSDK
) : BaseWebViewPresenter(context, sharedPreferences), SdkWebViewContract.Presenter {

    override fun handleGetBuildings() {
        // The value is read from the view when it arrives, so if no view is attached by then, the
        // script is dropped.
        miniAppWebSDK.buildings.subscribe({
            val script = context.getString(R.string.get_buildings_response, it)
            view?.getWebView()?.evaluateScript(script)
        }, { error ->
            Timber.i(error)
        })
    }

    override fun handleGetCurrentBuilding() {
        miniAppWebSDK.currentBuilding.subscribe({
            val script = context.getString(R.string.get_building_response, it)
            view?.getWebView()?.evaluateScript(script)
        }, { error ->
            Timber.i(error)
        })
    }

    override fun handleGetHostInfo() {
        miniAppWebSDK.hostInfo.subscribe({
            val script = context.getString(R.string.get_host_info_response, it)
            view?.getWebView()?.evaluateScript(script)
        }, { error ->
            Timber.i(error)
        })
    }

    override fun handleGetJwt() {
        // The token is read directly rather than subscribed to, so the script is built and posted
        // at once.
        val script = context.getString(R.string.get_jwt_response, miniAppWebSDK.jwtToken)
        view?.getWebView()?.evaluateScript(script)
    }

    override fun handleGetPaymentMethods() {
        miniAppWebSDK.paymentMethods.subscribe({
            val script = context.getString(R.string.get_payment_methods_response, it)
            view?.getWebView()?.evaluateScript(script)
        }, { error ->
            Timber.i(error)
        })
    }

    override fun handleGetStorage(key: String?) {
        // The key, null included, goes straight to the SDK, and whatever it emits fills the
        // storage response template.
        miniAppWebSDK.getStorageObject(key).subscribe({
            val script = context.getString(R.string.get_storage_response, it)
            view?.getWebView()?.evaluateScript(script)
        }, { error ->
            Timber.i(error)
        })
    }

    override fun handleGetUser() {
        miniAppWebSDK.user.subscribe({
            val script = context.getString(R.string.get_user_response, it)
            view?.getWebView()?.evaluateScript(script)
        }, { error ->
            Timber.i(error)
        })
    }

    override fun handleInit(appUuid: String) {
        miniAppWebSDK.init(appUuid).subscribe({
            val script = context.getString(R.string.init_response, it)
            view?.getWebView()?.evaluateScript(script)
        }, { error ->
            Timber.i(error)
        })
    }

    override fun handleSetStorage(key: String?, value: String?) {
        // A save sends no script back, so the page gets no confirmation either way.
        miniAppWebSDK.setStorageObject(key, value).subscribe({
            Timber.i("Saved from storage - $key:$value")
        }, { error ->
            Timber.i(error)
        })
    }

    override fun handleTokenizePaymentCard(buildingId: Long, cardId: Long) {
        miniAppWebSDK.tokenizePaymentCard(buildingId, cardId).subscribe({
            val script = context.getString(R.string.tokenize_card_response, it)
            view?.getWebView()?.evaluateScript(script)
        }, { error ->
            Timber.i(error)
        })
    }

    /**
     * Returns an empty map for any URL, including null.
     */
    override fun getParametersMap(urlString: String?): Map<String, String> = mapOf()

    override fun onReceivedErrorAction(
        webView: WebView?,
        url: String,
        defaultImplementation: () -> Unit
    ) {
        // The no-connection page is shown only when there is no connection; any other load error
        // goes to the default handling.
        if (!context.hasConnection()) {
            // The failed URL fills two arguments of the no-connection template, and the HTML is
            // loaded with no base URL.
            webView?.loadDataWithBaseURL(
                null,
                context.getString(R.string.webview_no_connection, url, url),
                "text/html",
                "UTF-8",
                null
            )
            // The offline page replaces the failed load, so the loading indicator is hidden here.
            view?.hideLoading()
        } else {
            defaultImplementation()
        }
    }

    // Posts to the web view's queue, then runs the script on the view's current web view.
    private fun WebView.evaluateScript(script: String) = post {
        // Because this runs inside post, evaluateJavascript runs on the web view's thread even
        // when a subscription emits on another thread.
        view?.getWebView()?.evaluateJavascript(script, null)
    }

    companion object
}
