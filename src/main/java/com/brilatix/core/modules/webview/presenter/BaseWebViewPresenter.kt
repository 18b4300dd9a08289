/*
 * Drives a WebView screen. Each requested URL gets a lang query parameter, and the bound view does
 * the loading. The WebViewClient and WebChromeClient made here send tel, sms, mailto, smsto and
 * intent links to outside activities and record committed pages in history. After each commit they
 * inject a script and then hide loading. They also pass file chooser requests to the view. The
 * history list, the isReload and isBackPressed flags, the one-shot redirectAction and the
 * remembered script settings are shared between these clients and handleBackPressed. Call bindView
 * first, because without a matching view every view call is skipped.
 */
package com.brilatix.core.modules.webview.presenter

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.brilatix.core.R
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.webview.contract.BaseWebViewContract
import com.brilatix.core.utils.extensions.addOrReplaceParameter
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.core.utils.extensions.linkForPdf
import java.net.URISyntaxException
import java.util.Locale
import javax.inject.Inject

open class BaseWebViewPresenter @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences
) : BaseWebViewContract.Presenter {

    companion object {
        private const val EMPTY_URL = "about:blank"
        private val NONSTANDARD_URL_SCHEMES = arrayOf("tel:", "sms:", "mailto:", "smsto:", "intent:")
        private val IMAGE_FILE_EXTENSIONS = arrayOf(
            // Generic System supported
            ".apng", ".avif", ".gif", ".jpg", ".jpeg",
            ".jfif", ".pjpeg", ".pjp", ".png", ".svg", ".webp",
            // Others
            ".bmp", ".ico", ".cur", ".tif", ".tiff"
        )
    }

    /**
     * Set only when the view bound in bindView implements the contract View; otherwise it is null
     * and all view calls do nothing.
     */
    var view: BaseWebViewContract.View? = null
    /**
     * One-shot action that runs on the next forward page commit; callRedirectAction clears it
     * after invoking it.
     */
    var redirectAction: (() -> Unit)? = null
    /**
     * Committed page paths in order, oldest first; the last entry is the page now shown.
     */
    val history: MutableList<String> = mutableListOf()
    /**
     * Set after any received error and cleared on each commit (API M+), so a file-not-found error
     * triggers at most one default reload before the next commit.
     */
    var isReload: Boolean = false
    /**
     * Set by handleBackPressed so the commit of the earlier page is not added again and does not
     * fire redirectAction.
     */
    var isBackPressed: Boolean = false
    /**
     * Remembered from the last loadWebPage so that back navigation and new-window loads reuse the
     * same script settings.
     */
    private var customScript: String? = null
    private var needDefaultScript: Boolean = false

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? BaseWebViewContract.View
    }

    override fun loadLocalization(entities: List<String>?) {
        // should implement if needed
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        // should implement if needed
    }

    /**
     * Loading is shown before the action runs, and the action is cleared afterwards so it fires
     * only once.
     */
    fun callRedirectAction() {
        view?.showLoading()
        redirectAction?.invoke()
        redirectAction = null
    }

    override fun loadWebPage(url: String, customScript: String?, needDefaultScript: Boolean) {
        this.customScript = customScript
        this.needDefaultScript = needDefaultScript
        val newUrl = handleUrl(url)
        view?.loadWebPage(newUrl, customScript, needDefaultScript)
    }

    override fun canGoBack(): Boolean {
        // One entry is the current page, so going back needs at least two.
        return history.size > 1
    }

    @Suppress("MemberVisibilityCanBePrivate")
    open fun getParametersMap(script: String?): Map<String, String?> {
        return emptyMap()
    }

    // Joins the parameters as quoted "name":"value" pairs and inserts them into the default script resource.
    fun getDefaultScript(customScript: String?): String {
        val parametersString = StringBuilder()

        getParametersMap(customScript).forEach { (parameterName, parameterValue) ->
            if (parametersString.isNotEmpty()) {
                parametersString.append(",")
            }

            // Each name and each value is formatted by the script_string_value resource, then
            // joined by a colon.
            parametersString.append(context.getString(R.string.script_string_value, parameterName))
                .append(":")
                .append(context.getString(R.string.script_string_value, parameterValue))
        }

        return context.getString(R.string.default_script, parametersString)
    }

    override fun getWebViewClient(url: String, script: String?, needDefaultScript: Boolean): WebViewClient? {
        return object : WebViewClient() {

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Null URLs return false so the WebView loads them itself; other standard URLs
                // load in the same WebView with loading shown.
                url?.let {
                    if (isNonStandardUrlScheme(url)) {
                        return handleIntentUrlAction(view, url)
                    }

                    this@BaseWebViewPresenter.view?.showLoading()
                    view?.loadUrl(url)
                    return true
                }

                return false
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request yields the text "null", which matches no special scheme and falls
                // through to the default.
                val url = request?.url.toString()

                if (isNonStandardUrlScheme(url)) {
                    return handleIntentUrlAction(view, url)
                }

                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageCommitVisible(view: WebView?, path: String?) {
                // Below API M, history, the reload flag and script injection are skipped and only
                // the superclass runs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    isReload = false

                    // Here url is the getWebViewClient argument, so a client created for
                    // about:blank never records history.
                    if (path != null && path != EMPTY_URL && url != EMPTY_URL && isValidForHistory(path)) {
                        // Committing the page that is already last, as after handleBackPressed,
                        // ends back mode.
                        if (history.lastOrNull() == path) {
                            isBackPressed = false
                        }

                        // The same path is never added twice in a row, for example on a reload.
                        if (isBackPressed.not() && history.lastOrNull() != path) {
                            history.add(path)
                        }

                        // Returns before script injection, so loading stays visible while the
                        // redirect runs.
                        if (!isBackPressed && redirectAction != null) {
                            callRedirectAction()
                            return
                        } else {
                            isBackPressed = false
                        }
                    }

                    // An explicit script takes precedence. Otherwise, when needDefaultScript is
                    // true and a language is saved, the default script is built from that language
                    // code; in every other case an empty script runs. Loading is hidden in the
                    // result callback.
                    view?.evaluateJavascript(
                        script ?: sharedPreferences.getSelectedLanguage()
                            ?.takeIf { needDefaultScript }
                            ?.let { getDefaultScript(it.languageCode) }.orEmpty()
                    ) {
                        this@BaseWebViewPresenter.view?.hideLoading()
                    }
                }

                super.onPageCommitVisible(view, path)
            }

            @RequiresApi(Build.VERSION_CODES.M)
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                try {
                    // Only ERROR_FILE_NOT_FOUND reaches the hook, which receives a default action
                    // that reloads only when isReload is false.
                    error?.takeIf { it.errorCode == ERROR_FILE_NOT_FOUND }?.let {
                        onReceivedErrorAction(view, request?.url.toString()) {
                            if (!isReload) {
                                view?.reload()
                            }
                        }
                    }
                } finally {
                    // Runs even if the hook throws, marking that an error has been seen since the
                    // last commit.
                    isReload = true
                }

                super.onReceivedError(view, request, error)
            }
        }
    }

    override fun getWebChromeClient(): WebChromeClient? {
        return object : WebChromeClient() {

            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                view?.setInitialScale(1)

                var imageUrl = ""

                // For image anchors, the link is read from the "url" entry of a message filled by
                // requestFocusNodeHref; imageUrl stays empty if the entry is absent.
                if (view != null && view.hitTestResult?.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    val handler = Looper.myLooper()?.let { Handler(it) }
                    val message = handler?.obtainMessage()
                    view.requestFocusNodeHref(message)

                    imageUrl = message?.data?.getString("url")
                        .takeIf { !it.isNullOrEmpty() } ?: imageUrl

                    // Special-scheme image links go to intent handling, and window creation stops
                    // there.
                    if (imageUrl.isNotEmpty() && (imageUrl != EMPTY_URL) && isNonStandardUrlScheme(imageUrl)) {
                        return handleIntentUrlAction(view, imageUrl)
                    }
                }

                (view?.hitTestResult as WebView.HitTestResult).extra?.linkForPdf()?.let { baseUrl ->
                    this@BaseWebViewPresenter.view?.let { baseView ->
                        baseView.showLoading()
                        // When the link looks like an image file, such as one ending in ".png",
                        // the image anchor URL is loaded instead.
                        val url = isIconUrl(baseUrl).getIfOrElse(
                            ifValue = imageUrl,
                            elseValue = baseUrl
                        )
                        // The link opens in the current view with the remembered script settings.
                        baseView.loadWebPage(url, customScript, needDefaultScript)
                    }
                }

                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)

                // The hook is called only for non-null titles.
                title?.let {
                    onWebPageTitleReceived(it)
                }

            }

            override fun onShowFileChooser(
                webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                if (fileChooserParams?.mode == FileChooserParams.MODE_OPEN_MULTIPLE) {
                    view?.showMultipleFilesChooser(filePathCallback, "*/*")
                } else {
                    view?.showFileChooser(filePathCallback, "*/*")
                }
                return true
            }
        }
    }

    open fun onWebPageTitleReceived(webPageTitle: String) {
        // Should implement if needed
    }

    open fun onReceivedErrorAction(view: WebView?, url: String, defaultImplementation: () -> Unit) {
        // Should implement if needed
    }

    fun isValidForHistory(url: String): Boolean {
        // Any URL that contains this fixed text is kept out of history.
        return !url.contains("https://www.google.com/url?sa=D&q=")
    }

    @Suppress("SameParameterValue")
    fun isNonStandardUrlScheme(url: String?): Boolean {
        return NONSTANDARD_URL_SCHEMES.any {
            url?.contains(it) == true
        }
    }

    private fun isIconUrl(url: String?): Boolean {
        // The suffix check is case-sensitive, so "a.PNG" does not match.
        return !url.isNullOrBlank() && URLUtil.isValidUrl(url) && IMAGE_FILE_EXTENSIONS.any { extension ->
            url.endsWith(extension)
        }
    }

    override fun handleUrl(urlString: String): String {
        // Falls back to the device locale tag, lowercased, such as "en-us", when no language is
        // saved.
        var languageCode = sharedPreferences.getSelectedLanguage()?.languageCode?.lowercase(Locale.getDefault())

        if (languageCode == null) {
            languageCode = Locale.getDefault().toLanguageTag().lowercase(Locale.getDefault())
        }

        return Uri.parse(urlString)
            .addOrReplaceParameter("lang", languageCode)
            .toString()
    }

    override fun handleBackPressed() {
        // Callers check canGoBack first, because an entry must remain for history.last(); the flag
        // is set before loading so the commit does not add the page again.
        history.removeLast()
        view?.showLoading()
        isBackPressed = true
        view?.loadWebPage(history.last(), customScript, needDefaultScript)
    }

    fun handleIntentUrlAction(webView: WebView?, imageUrl: String?): Boolean {
        return try {
            // An intent: URI gets the browsable category and has its component and selector
            // cleared. Every other link becomes an ACTION_VIEW intent on the URL.
            val intent = if (imageUrl?.contains("intent:") == true) {
                Intent.parseUri(imageUrl, Intent.URI_INTENT_SCHEME).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    component = null
                    selector = null
                }
            } else {
                Intent(Intent.ACTION_VIEW, Uri.parse(imageUrl))
            }

            // NEW_TASK lets startActivity work from a non-Activity context.
            intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (intent?.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
                true
            } else {
                // If no activity resolves, the browser_fallback_url extra loads in the WebView;
                // without it, returns false.
                val fallbackUrl = intent?.getStringExtra("browser_fallback_url") ?: return false
                webView?.loadUrl(fallbackUrl)
                true
            }
        } catch (e: URISyntaxException) {
            false
        }
    }

}
