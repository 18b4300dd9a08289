/*
 * Connects a web view to the mini-app SDK in two directions. getParametersMap builds the
 * parameters handed to the page. The handle methods answer the page's requests: each one fetches a
 * value from MiniAppWebSDK, puts it into a JavaScript string resource and runs that script in the
 * presenter's WebView. Page load errors and title changes are also handled here and passed on to
 * the view.
 */
package com.brilatix.modules.webview.combined.presenter

import android.content.Context
import android.content.SharedPreferences
import android.webkit.WebView
import com.brilatix.R
import com.brilatix.bridge.miniappwebsdk.MiniAppWebSDK
import com.brilatix.core.modules.webview.presenter.BaseWebViewPresenter
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.core.utils.extensions.hasConnection
import com.brilatix.modules.webview.combined.contract.CombinedWebViewContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import java.util.Locale
import javax.inject.Inject

class CombinedWebViewPresenter @Inject constructor(
    val context: Context,
    val sharedPreferences: SharedPreferences,
    val buildingsPublicRepository: BuildingsPublicRepository,
    val tokenProvider: TokenProvider,
    val miniAppWebSDK: MiniAppWebSDK
) : BaseWebViewPresenter(context, sharedPreferences), CombinedWebViewContract.Presenter {

    companion object {
        const val PARAM_BUILDING_UUID = "buildingUuid"
        const val PARAM_API_URL = "apiUrl"
        const val PARAM_LOCALE = "locale"
        const val PARAM_APP_BRAND = "appBrand"
        const val PARAM_AUTH_TOKEN = "authToken"
    }

    /**
     * A LinkedHashMap keeps insertion order, so the keys come out as buildingUuid, apiUrl, locale,
     * appBrand, authToken, with absent keys skipped. For example, a null apiUrl and no default
     * building leave only the last three keys.
     */
    override fun getParametersMap(apiUrl: String?): Map<String, String> =
        linkedMapOf<String, String>().apply {
            // This call blocks the caller until the repository returns a value, and a null result
            // leaves the key out entirely.
            buildingsPublicRepository.getBlockingDefaultBuildingUuid()?.run { put(PARAM_BUILDING_UUID, this) }
            apiUrl?.run { put(PARAM_API_URL, apiUrl) }
            // Falls back to the device locale when no language has been selected
            put(PARAM_LOCALE, sharedPreferences.getSelectedLanguage()?.languageCode ?: Locale.getDefault().toLanguageTag())
            put(PARAM_APP_BRAND, "examplebrand")
            put(PARAM_AUTH_TOKEN, tokenProvider.token)
        }

    override fun handleGetBuildings() {
        miniAppWebSDK.getBuildings()
            .subscribe({
                // The SDK result becomes the first format argument of the response script
                // resource.
                val javascript = context.getString(R.string.get_buildings_response, it)
                // post queues the script on the WebView's own thread, whatever thread the
                // subscription emits on. The view is fetched again inside the runnable, so a view
                // that is gone by then makes the call do nothing.
                view?.getWebView()?.post { view?.getWebView()?.evaluateJavascript(javascript, null) }
            }, {})
    }

    override fun handleGetCurrentBuilding() {
        miniAppWebSDK.getCurrentBuilding()
            .subscribe({
                val javascript = context.getString(R.string.get_building_response, it)
                view?.getWebView()?.post { view?.getWebView()?.evaluateJavascript(javascript, null) }
            }, {})
    }

    override fun handleGetHostInfo() {
        miniAppWebSDK.hostInfo
            .subscribe({
                val javascript = context.getString(R.string.get_host_info_response, it)
                view?.getWebView()?.post { view?.getWebView()?.evaluateJavascript(javascript, null) }
            }, {})
    }

    override fun handleGetJwt() {
        // Unlike the other handlers, this one reads the token synchronously, so the script is
        // built and posted straight away.
        val jwt = miniAppWebSDK.getJWTToken()
        val javascript = context.getString(R.string.get_jwt_response, jwt)
        view?.getWebView()?.post { view?.getWebView()?.evaluateJavascript(javascript, null) }
    }

    override fun handleGetPaymentMethods() {
        miniAppWebSDK.getPaymentMethods()
            .subscribe({
                val javascript = context.getString(R.string.get_payment_methods_response, it)
                view?.getWebView()?.post { view?.getWebView()?.evaluateJavascript(javascript, null) }
            }, {})
    }

    override fun handleGetStorage(key: String?) {
        miniAppWebSDK.getStorageObject(key)
            .subscribe({
                val javascript = context.getString(R.string.get_storage_response, it)
                view?.getWebView()?.post { view?.getWebView()?.evaluateJavascript(javascript, null) }
            }, {})
    }

    override fun handleGetUser() {
        miniAppWebSDK.user
            .subscribe({
                val javascript = context.getString(R.string.get_user_response, it)
                view?.getWebView()?.post { view?.getWebView()?.evaluateJavascript(javascript, null) }
            }, {})
    }

    override fun handleInit(appUuid: String) {
        miniAppWebSDK.init(appUuid)
            .subscribe({
                val javascript = context.getString(R.string.init_response, it)
                view?.getWebView()?.post { view?.getWebView()?.evaluateJavascript(javascript, null) }
            }, {})
    }

    override fun handleSetStorage(key: String?, value: String?) {
        // Only the write is triggered here; no response script is sent back to the page.
        miniAppWebSDK.setStorageObject(key, value)
            .subscribe({}, {})
    }

    override fun handleTokenizePaymentCard(cardId: Long, buildingId: Long) {
        miniAppWebSDK.tokenizePaymentCard(cardId, buildingId)
            .subscribe({
                val javascript = context.getString(R.string.tokenize_card_response, it)
                view?.getWebView()?.post { view?.getWebView()?.evaluateJavascript(javascript, null) }
            }, {})
    }

    /**
     * The WebView parameter shadows the presenter's view property, so this.view is needed further
     * down to reach the contract view.
     */
    override fun onReceivedErrorAction(view: WebView?, url: String, defaultImplementation: () -> Unit) {
        // The default error handling runs only while a connection exists; offline errors get the
        // local page instead.
        if (context.hasConnection()) {
            defaultImplementation()
        } else {
            // Shows a local offline page instead of the default error handling
            view?.loadDataWithBaseURL(null,
                context.getString(R.string.webview_no_connection, url, url),
                "text/html", "UTF-8", null)
            // hideLoading is called because the offline page replaces whatever was still loading.
            this.view?.hideLoading()
        }
    }

    /**
     * The title is set only when the attached view implements the combined contract's View;
     * otherwise it is dropped.
     */
    override fun onWebPageTitleReceived(webPageTitle: String) {
        (view as? CombinedWebViewContract.View)?.setTitle(webPageTitle)
    }
}
