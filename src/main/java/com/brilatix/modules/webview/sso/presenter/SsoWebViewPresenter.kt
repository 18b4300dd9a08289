/*
 * Drives the single-sign-on web view for a view that implements SsoWebViewContract.View. Page
 * handling goes to an SsoWebViewClient built from the URL, the optional email and this presenter.
 * No extra request parameters are added. A load error shows an offline page when the device has no
 * connection and otherwise runs the caller's default handling. All cookies are wiped when the view
 * is created.
 */
package com.brilatix.modules.webview.sso.presenter

import android.content.Context
import android.content.SharedPreferences
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import com.brilatix.R
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.webview.presenter.BaseWebViewPresenter
import com.brilatix.core.utils.extensions.hasConnection
import com.brilatix.modules.webview.sso.contract.SsoWebViewContract
import javax.inject.Inject

class SsoWebViewPresenter @Inject constructor(
    private val context: Context,
    sharedPreferences: SharedPreferences
) : BaseWebViewPresenter(context, sharedPreferences), SsoWebViewContract.Presenter {

    companion object {}

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view of any other type leaves the field null, so later calls such as hideLoading do
        // nothing.
        this.view = view as? SsoWebViewContract.View
    }

    override fun getParametersMap(email: String?): Map<String, String> = emptyMap()

    /**
     * needDefaultScript is ignored.
     */
    override fun getWebViewClient(url: String, email: String?, needDefaultScript: Boolean): WebViewClient? = SsoWebViewClient(email, this, url)

    override fun onReceivedErrorAction(view: WebView?, url: String, defaultImplementation: () -> Unit) {
        if (!context.hasConnection()) {
            // The same URL fills both placeholders of the no-connection template, and the null
            // base URL means the page is loaded without an origin.
            view?.loadDataWithBaseURL(null, context.getString(R.string.webview_no_connection, url, url), "text/html", "UTF-8", null)
            this.view?.hideLoading()
        } else {
            defaultImplementation()
        }
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // Start every SSO session without previously stored cookies
        CookieManager.getInstance().removeAllCookies(null)
        // flush writes the emptied cookie store to persistent storage.
        CookieManager.getInstance().flush()
    }

    override fun unbindView() {
        this.view = null
    }
}
