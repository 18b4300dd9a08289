/*
 * Web-view presenter for sign-in that watches for the success URL. The fragment sets that URL
 * before the first page loads, and the same check then runs on the first load and on every later
 * navigation the web view reports. A match calls the router's finishWithSuccess and stops that
 * page. Any other URL goes to the base presenter or its web-view client.
 */
package com.brilatix.orderahead.modules.ssoauth.presenter

import android.app.Application
import android.content.SharedPreferences
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.brilatix.core.modules.webview.presenter.BaseWebViewPresenter
import com.brilatix.orderahead.modules.ssoauth.contract.SsoAuthContract
import javax.inject.Inject

/**
 * Shows the provider's pages as the base web view does; a page request for the success URL is not
 * loaded but ends the screen with success.
 */
class SsoAuthPresenter @Inject constructor(
    application: Application,
    sharedPreferences: SharedPreferences,
    private val router: SsoAuthContract.Router
) : BaseWebViewPresenter(application, sharedPreferences), SsoAuthContract.Presenter {

    /**
     * Null until the fragment sets it; while null or blank, no URL counts as success.
     */
    private var successUrl: String? = null

    override fun setSuccessUrl(successUrl: String?) {
        this.successUrl = successUrl
    }

    /** A provider that authorises at once answers with the success URL itself. */
    override fun loadWebPage(url: String, customScript: String?, needDefaultScript: Boolean) {
        // On a match the base load is skipped entirely, so no page is shown.
        if (!finishOnSuccessUrl(url)) super.loadWebPage(url, customScript, needDefaultScript)
    }

    override fun getWebViewClient(url: String, script: String?, needDefaultScript: Boolean): WebViewClient? {
        // Falls back to a plain WebViewClient when the base supplies none, so the delegation below
        // needs no null checks.
        val baseClient = super.getWebViewClient(url, script, needDefaultScript) ?: WebViewClient()
        // Only the four callbacks below reach the base client; any other callback runs
        // WebViewClient's own default.
        return object : WebViewClient() {
            // Older WebView versions call this String overload instead of the request-based one.
            @Deprecated("Deprecated in Java")
            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
                finishOnSuccessUrl(url) || baseClient.shouldOverrideUrlLoading(view, url)

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
                finishOnSuccessUrl(request?.url?.toString()) || baseClient.shouldOverrideUrlLoading(view, request)

            override fun onPageCommitVisible(view: WebView?, url: String?) {
                baseClient.onPageCommitVisible(view, url)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                baseClient.onReceivedError(view, request, error)
            }
        }
    }

    private fun finishOnSuccessUrl(url: String?): Boolean {
        val success = successUrl?.takeIf { it.isNotBlank() } ?: return false
        // A prefix match: a success URL S matches S itself and S followed by a query or further
        // path; a null URL never matches.
        if (url?.startsWith(success) != true) return false
        router.finishWithSuccess()
        return true
    }
}
