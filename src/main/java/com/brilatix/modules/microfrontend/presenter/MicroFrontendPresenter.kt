/*
 * Hosts a web-based micro front end inside a WebView and decides what each navigation should do.
 * handleUrl waits for the default building and the first successful user info. It then loads the
 * page, adding auth parameters only when the host and path fall under the configured
 * micro-front-end base. The WebViewClient and WebChromeClient returned here send PDF links, image
 * anchors, file choosers and special URL schemes to the router, to external activities, or back
 * into the view. The presenter and both clients share `view`, `url` and a one-shot
 * `redirectAction`: shouldOverrideUrlLoading sets the action and onPageFinished runs it.
 */
package com.brilatix.modules.microfrontend.presenter

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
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

import com.brilatix.BuildConfig
import com.brilatix.R
import com.brilatix.core.data.repository.Status
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.hasConnection
import com.brilatix.core.utils.extensions.linkForPdf
import com.brilatix.core.utils.extensions.loadStringFromAssets
import com.brilatix.modules.microfrontend.contract.MicroFrontendContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.tokenprovider.TokenProvider

import java.net.URISyntaxException

import javax.inject.Inject

class MicroFrontendPresenter @Inject constructor(
    val context: Context,
    private val router: MicroFrontendContract.Router,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val userInfoRepository: UserInfoRepository,
    val tokenProvider: TokenProvider,
    val sharedPreferences: SharedPreferences
) : MicroFrontendContract.Presenter {

    /**
     * Set by bindView and cleared by unbindView; every call through it uses a safe call, so
     * callbacks that arrive while unbound do nothing.
     */
    var view: MicroFrontendContract.View? = null

    /**
     * Last URL handed to the WebView by handleUrl, including any auth parameters; the offline page
     * shows it.
     */
    var url: String? = null

    /**
     * Pending one-shot navigation, currently only the deferred PDF load; null when nothing is
     * pending.
     */
    private var redirectAction: (() -> Unit)? = null

    /**
     * Clearing after invoking keeps the action one-shot, so the page load it starts cannot run it
     * again from onPageFinished.
     */
    private fun callRedirectAction() {
        view?.showLoading()
        redirectAction?.invoke()
        redirectAction = null
    }

    /**
     * Nothing loads until both sources have emitted, because zipWith pairs them. skipWhile drops
     * only the user-info emissions before the first SUCCESS, so loading states never reach the
     * wrapper.
     */
    override fun handleUrl(urlString: String) {
        buildingsPublicRepository.getDefaultBuilding()
            .toObservable()
            .zipWith(userInfoRepository.loadUserInfo().skipWhile { it.status != Status.SUCCESS },
            { defaultBuilding, userInfo ->
                BuildingMicroFrontEndDataWrapper(defaultBuilding = defaultBuilding, userInfo = userInfo.data)
            }
            )
        .subscribe(
            { buildingMicroFrontEndDataWrapper ->
            when {
                urlString.isNullOrEmpty() ->  { router.finish() }
                Uri.parse(urlString).let { "${it.authority}${it.path.orEmpty()}/" }.startsWith(
                    (sharedPreferences.getString(EnvironmentUrlProvider.KEY_MICRO_FRONT_END_URL, EnvironmentUrlProvider.productionUrl(context))
                        ?: EnvironmentUrlProvider.productionUrl(context)).stripProtocol().stripDashboard() + "/"
                ) ->  {
                    // Only URLs under the micro-front-end base receive the token, building, user
                    // info, app version and flavor.
                    tokenProvider.getToken()
                        .let(
                            { token ->
                                url = addAuthParametersForMicroFrontEnd(
                                    url = urlString,
                                    token = token,
                                    defaultBuilding = buildingMicroFrontEndDataWrapper.defaultBuilding,
                                    userInfo = buildingMicroFrontEndDataWrapper.userInfo,
                                    versionName = BuildConfig.VERSION_NAME,
                                    environmentName = BuildConfig.FLAVOR
                                )
                                url?.let { view?.loadWebPage(it) }
                            }
                        )
                }
                else ->  {
                    // URLs outside the base are loaded unchanged, without any auth parameters.
                    url = urlString
                    view?.loadWebPage(urlString)
                }
            }
        }, {  }
        )
    }

    override fun onViewCreated() {}

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view of any other type makes the safe cast yield null, which leaves the presenter
        // unbound.
        this.view = view as? MicroFrontendContract.View
    }

    override fun handleFinish() {
        router.finish()
    }

    companion object {
        /**
         * isNonStandardUrlScheme matches these with contains, so a scheme appearing anywhere in
         * the URL counts, not just at its start.
         */
        private val NONSTANDARD_URL_SCHEMES = arrayOf("tel:", "sms:", "mailto:", "smsto:", "intent:")
        private val IMAGE_FILE_EXTENSIONS = arrayOf(
            ".apng", ".avif", ".gif", ".jpg", ".jpeg", ".jfif", ".pjpeg", ".pjp",
            ".png", ".svg", ".webp",
            ".bmp", ".ico", ".cur",
            ".tif", ".tiff"
        )
    }

    private fun isIconUrl(url: String?) : Boolean {
        return url?.let {
            return@let if (it.isNotBlank()) {
                return@let IMAGE_FILE_EXTENSIONS.any { extension -> it.endsWith(extension) } && URLUtil.isValidUrl(url)
            } else {
                false
            }
        } ?: false
    }

    override fun getWebChromeClient(): WebChromeClient? {

        return object: WebChromeClient() {
            /**
             * Instead of opening a second window, the target is loaded in the current view. The
             * method falls through to super, which by default creates no window.
             */
            override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                view?.setInitialScale(1)
                var href = ""
                if (view?.hitTestResult?.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    // The focused node's href is delivered into the message's data bundle under "url"
                    val message = Looper.myLooper()?.let { Handler(it) }?.obtainMessage()
                    view?.requestFocusNodeHref(message)
                    href = message?.data?.getString("url") ?: ""
                    if (href.isNotEmpty() && href != "about:blank" && isNonStandardUrlScheme(href)) {
                        // Special-scheme image links leave the app through an intent, and their
                        // result becomes the return value.
                        return handleIntentUrlAction(view, href)
                    }
                }
                (view?.hitTestResult as WebView.HitTestResult).extra?.let {
                    val loadUrl = linkForPdf(it)
                    if (loadUrl != null) {
                        this@MicroFrontendPresenter.view?.showLoading()
                        // When the resolved link looks like an image URL, the anchor's href is
                        // loaded instead of the image itself.
                        this@MicroFrontendPresenter.view?.loadWebPage(getIfOrElse(isIconUrl(loadUrl), href, loadUrl))
                    }
                }
                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                title?.let {
                    this@MicroFrontendPresenter.view?.setTitle(it)
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?
            ): Boolean {
                // Both branches accept any MIME type; only the single or multiple result launcher
                // differs.
                if (fileChooserParams?.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
                    this@MicroFrontendPresenter.router.openMultipleFilesChooser(filePathCallback, "*/*",
                        this@MicroFrontendPresenter.view?.getMultipleContentResultLauncher(filePathCallback))
                } else {
                    this@MicroFrontendPresenter.router.openFileChooser(filePathCallback, "*/*",
                        this@MicroFrontendPresenter.view?.getContentResultLauncher(filePathCallback))
                }
                // Returning true claims filePathCallback, so the router's chooser path must
                // deliver a result to it.
                return true
            }
        }
    }

    override fun getWebViewClient(): WebViewClient {
        return object: WebViewClient() {
            override fun onLoadResource(view: WebView?, url: String?) {
                // Acts only on sub-resources that differ from the page URL and come from a known
                // hit-test target; type 0 is UNKNOWN_TYPE.
                if (view?.url != url && view?.hitTestResult?.type!! > 0 && isNonStandardUrlScheme(url)) {
                    handleIntentUrlAction(view, url)
                    this@MicroFrontendPresenter.view?.hideLoading()
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                handlePageStarted(url)
            }

            private fun handlePageStarted(url: String?) {
                // The blank placeholder page does not show the loading indicator.
                if (url != "about:blank") {
                    this@MicroFrontendPresenter.view?.showLoading()
                }
            }

            /**
             * The pending PDF redirect runs before the loader is hidden. The navigation script is
             * injected again after every finished page, because a new page does not keep earlier
             * injected JavaScript.
             */
            override fun onPageFinished(view: WebView?, url: String?) {
                redirectAction?.let {
                    callRedirectAction()
                }
                this@MicroFrontendPresenter.view?.hideLoading()
                loadStringFromAssets(context, "micro_front_end_navigation_script.js")?.let {
                    view?.evaluateJavascript(it, null)
                }
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // When there is no network, a localized offline page built with the last URL
                // replaces the WebView's own error page; otherwise default handling applies.
                if (!context.hasConnection()) {
                    view?.loadDataWithBaseURL(null,
                        context.getString(R.string.webview_no_connection, this@MicroFrontendPresenter.url, this@MicroFrontendPresenter.url), "text/html",
                        "UTF-8", null)
                    this@MicroFrontendPresenter.view?.hideLoading()
                } else {
                    super.onReceivedError(view, request, error)
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Matches only when the URL's last four characters are exactly ".pdf". For
                // example, "a/b.pdf" matches, but "a/b.pdf?x=1" and "a/b.PDF" do not.
                if (request?.url?.toString()?.takeLast(4) == ".pdf") {
                    // URLs that already contain the embedded viewer address fall through, so the
                    // viewer's own load is not intercepted again.
                    if (request?.url?.toString() != null && request?.url?.toString()?.contains("docs.google" +
                                ".com/gview?embedded=true&url=") == false
                    ) {
                        // Opening the PDF is deferred until the current page has finished loading
                        redirectAction = {
                            request?.url?.let { pdfUri ->
                                view?.loadUrl(linkForPdf(pdfUri.toString()))
                            }
                        }
                        // A page that has already finished loading gets no later onPageFinished.
                        if (view?.progress == 100) callRedirectAction()

                        // Returning true stops the WebView from loading the raw PDF URL itself.
                        return true
                    }
                }

                if (isNonStandardUrlScheme(request?.url?.toString())) {
                    return handleIntentUrlAction(view, request?.url?.toString())
                }

                return false
            }


        }
    }

    /**
     * Returns true only when an activity was started or the browser_fallback_url was loaded. An
     * unparsable intent URI, or one with no handler and no fallback, returns false so the WebView
     * handles it.
     */
    private fun handleIntentUrlAction(view: WebView?, url: String?): Boolean {
        try {
            val intent = when {
                url?.contains("intent:") == true -> {
                    // Marking the intent browsable and clearing component and selector leaves the
                    // target to normal intent resolution among browsable handlers.
                    Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                        addCategory(Intent.CATEGORY_BROWSABLE)
                        component = null
                        selector = null
                    }
                }
                else -> {
                    Intent(Intent.ACTION_VIEW, Uri.parse(url))
                }
            }
            intent?.run {
                // Needed because context may not be an Activity, and starting an activity from a
                // non-Activity context requires a new task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if (resolveActivity(context.packageManager) != null) {
                    context.startActivity(this)
                    return true
                }

                val fallbackUrl = getStringExtra("browser_fallback_url")
                fallbackUrl?.let {
                    view?.loadUrl(it)
                    return true
                }
            }
        } catch (e: URISyntaxException) {
        }
        return false
    }

    private fun isNonStandardUrlScheme(url: String?): Boolean {
        return NONSTANDARD_URL_SCHEMES.any { scheme -> url?.contains(scheme) == true }
    }

    override fun loadLocalization(dictionary: List<String>?) {}

    override fun unbindView() {
        view = null
    }
}
