/*
 * Builds the query parameters and error handling behind a simple web view screen. getParametersMap
 * collects the auth token, the default building UUID, a fixed brand value, the locale and an
 * optional API URL. Page titles reported by the web view are forwarded to the attached view, if it
 * is a SimpleWebViewContract.View. On a load error it shows an inline offline page when there is
 * no connection, and otherwise runs the caller's default handling.
 */
package com.brilatix.modules.webview.simple.presenter

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.webkit.WebView
import com.brilatix.R
import com.brilatix.core.modules.webview.presenter.BaseWebViewPresenter
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.core.utils.extensions.hasConnection
import com.brilatix.modules.webview.simple.contract.SimpleWebViewContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import java.util.Locale
import javax.inject.Inject

class SimpleWebViewPresenter @Inject constructor(
    private val context: Context,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val tokenProvider: TokenProvider,
    private val sharedPreferences: SharedPreferences
) : BaseWebViewPresenter(context, sharedPreferences), SimpleWebViewContract.Presenter {
    /**
     * Keys under which getParametersMap stores each value.
     */
    companion object {
        const val PARAM_API_URL = "apiUrl"
        const val PARAM_AUTH_TOKEN = "authToken"
        const val PARAM_BUILDING_UUID = "buildingUuid"
        const val PARAM_APP_BRAND = "appBrand"
        const val PARAM_LOCALE = "locale"
    }

    /**
     * Building UUID and API URL are added only when non-null, so the map holds three to five
     * entries.
     */
    override fun getParametersMap(apiUrl: String?): Map<String, String> {
        val parametersMap: MutableMap<String, String> = mutableMapOf()

        parametersMap[PARAM_AUTH_TOKEN] = tokenProvider.getToken()
        // The default building UUID is read with a blocking call, so this runs synchronously on
        // the calling thread.
        buildingsPublicRepository.getBlockingDefaultBuildingUuid()?.let { buildingUuid ->
            parametersMap[PARAM_BUILDING_UUID] = buildingUuid
        }
        parametersMap[PARAM_APP_BRAND] = "examplebrand"
        // A saved language wins and contributes its languageCode, otherwise the device default
        // locale is given as a full tag such as "en-US", so the value's format differs between
        // branches.
        parametersMap[PARAM_LOCALE] = sharedPreferences.getSelectedLanguage()?.languageCode ?: Locale.getDefault().toLanguageTag()

        apiUrl?.let { parametersMap[PARAM_API_URL] = it }

        return parametersMap
    }

    /**
     * A view that does not implement the simple contract is skipped silently by the safe cast.
     */
    override fun onWebPageTitleReceived(webPageTitle: String) {
        (view as? SimpleWebViewContract.View)?.setTitle(webPageTitle)
    }

    /**
     * The WebView parameter shadows the presenter's view, so this.view is used below to reach the
     * screen.
     */
    override fun onReceivedErrorAction(view: WebView?, url: String, defaultImplementation: () -> Unit) {
        // The offline page replaces the WebView's default error page only when there is no
        // connection.
        if (!context.hasConnection()) {
            // The URL is embedded into an HTML page, so it is escaped first
            val escapedUrl = TextUtils.htmlEncode(url)
            // The escaped URL fills both placeholders of the no-connection string, and a null base
            // URL and null history URL are passed.
            view?.loadDataWithBaseURL(
                null,
                context.getString(R.string.webview_no_connection, escapedUrl, escapedUrl),
                "text/html",
                "UTF-8",
                null
            )
            // The loading indicator is hidden here because the offline page replaces the failed
            // load.
            this.view?.hideLoading()
        } else {
            // With a connection the error goes back to the handling the caller supplied.
            defaultImplementation()
        }
    }
}
