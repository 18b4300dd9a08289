package com.brilatix.modules.webview.sso.presenter

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.brilatix.modules.webview.sso.contract.SsoWebViewContract

/**
 * Follows the identity provider's pages inside the web view and stops at the app's redirect URL
 * (the URL given as [redirectUrl]), whose full form (code/state parameters) goes back to the view.
 */
class SsoWebViewClient(
    private val redirectUrl: String?,
    private val presenter: SsoWebViewPresenter,
    private val url: String
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        handleUrl(request?.url?.toString())

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean = handleUrl(url)

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // A redirect answered by the server (3xx) reaches the app here, not in shouldOverrideUrlLoading.
        if (url != this.url && isRedirect(url)) {
            view?.stopLoading()
            handleUrl(url)
        } else {
            presenter.view?.showLoading()
        }
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        presenter.view?.hideLoading()
        super.onPageFinished(view, url)
    }

    private fun isRedirect(target: String?): Boolean =
        !redirectUrl.isNullOrBlank() && target != null && target.startsWith(redirectUrl)

    private fun handleUrl(target: String?): Boolean {
        if (!isRedirect(target)) return false
        (presenter.view as? SsoWebViewContract.View)?.onRedirectUrlReached(target!!)
        return true
    }
}
