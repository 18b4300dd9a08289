/*
 * Shows a web page in a WebView with a toolbar and an optional back/forward footer, and leaves
 * page decisions to the presenter. onViewCreated reads the arguments, checks the URL and hands it
 * to the presenter, which is expected to call loadWebPage back. The loaded page then reaches
 * native code through a JavaScript bridge; its callbacks refresh the navigation buttons, hide the
 * footer or close the screen. File uploads go through two launchers registered in onCreate. Both
 * deliver the picked Uris to the single filePathCallback stored by whichever launcher getter was
 * called last.
 */
package com.brilatix.modules.microfrontend.view

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getOrFallback
import com.brilatix.core.utils.extensions.runOnMainThread
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentMicroFrontendBinding
import com.brilatix.modules.microfrontend.contract.MicroFrontendContract
import com.brilatix.modules.microfrontend.di.DaggerMicroFrontendComponent
import com.brilatix.modules.microfrontend.di.MicroFrontendComponent
import com.brilatix.modules.microfrontend.presenter.MicroFrontendPresenter
import com.brilatix.modules.microfrontend.webinterface.MicroFrontendWebViewInterfaceCallback
import com.brilatix.modules.microfrontend.webinterface.WebViewInterface

class MicroFrontendFragment :
    BaseToolbarFragment<MicroFrontendPresenter, MicroFrontendContract.View, FragmentMicroFrontendBinding>(),
    MicroFrontendContract.View {

    /**
     * Both launchers are assigned in onCreate. Reading them before that throws, because they are
     * lateinit.
     */
    private lateinit var contentResultLauncher: ActivityResultLauncher<String>
    private lateinit var multipleContentResultLauncher: ActivityResultLauncher<String>

    /**
     * Both result handlers share this field. Each getter overwrites it, so only the most recent
     * chooser request receives results.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Falls back to an empty string when the argument is missing. A blank title lets setTitle show
     * the page's own title instead.
     */
    private val title: String
        get() = arguments?.getOrFallback(MicroFrontendActivity.TOOLBAR_TITLE, "").orEmpty()

    /**
     * Built on first use from the application-wide component. It needs an attached activity whose
     * application is an HqoApplication, or the cast throws.
     */
    private val component: MicroFrontendComponent by lazy {
        DaggerMicroFrontendComponent.factory()
            .create(
                (activity?.application as HqoApplication).component,
                this
            )
    }

    override val backIconResId: Int
        get() = R.drawable.ic_close_black

    override fun getLocalizationKeys(): List<String> = emptyList()

    override val toolbarId: Int
        get() = R.id.toolbar

    override val viewForBind: MicroFrontendContract.View
        get() = this

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMicroFrontendBinding
        get() = FragmentMicroFrontendBinding::inflate

    /**
     * Settings, clients and the bridge are all set before loadUrl, so the first page load already
     * runs with them.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun loadWebPage(url: String) {
        with(binding.webViewHost) {
            with(settings) {
                javaScriptEnabled = true
                setSupportZoom(true)
                domStorageEnabled = true
                displayZoomControls = false
                builtInZoomControls = true
                loadWithOverviewMode = true
                useWideViewPort = true
                allowContentAccess = true
                javaScriptCanOpenWindowsAutomatically = true
                // content: Uris stay readable, while file: URLs are blocked.
                allowFileAccess = false
                setSupportMultipleWindows(true)
                // This string replaces the WebView's default user agent completely.
                userAgentString = USER_AGENT
            }

            webViewClient = presenter.webViewClient
            webChromeClient = presenter.webChromeClient

            // Page scripts see this object under the name JAVASCRIPT_INTERFACE. Bridge calls
            // arrive off the main thread, which is why the handlers below move UI work to it.
            addJavascriptInterface(WebViewInterface(object : MicroFrontendWebViewInterfaceCallback {

                override fun onNavigationStateChanged() {
                    updateNavigationState()
                }

                override fun hideBottomNavigationBar() {
                    handleHideBottomNavigationBar()
                }

                override fun finish() {
                    presenter.handleFinish()
                }
            }), JAVASCRIPT_INTERFACE)
            loadUrl(url)
        }
    }

    private fun handleHideBottomNavigationBar() {
        // Called from the page's thread, like updateNavigationState
        runOnMainThread { binding.footerGroup.setVisible(false) }
    }

    override fun setTitle(webPageTitle: String) {
        // The toolbar is updated only when no title was passed in. For example, with an empty
        // title extra, a page titled "Help" shows "Help"; with a title extra of "Support", the
        // toolbar keeps "Support".
        if (title.isBlank()) binding.toolbar.webViewToolbarTitle.text = webPageTitle
    }

    override fun updateNavigationState() {
        // The web interface may report changes from a background thread
        runOnMainThread {
            with(binding) {
                // Both states mirror the WebView history, so on the first page both buttons stay
                // disabled.
                backButton.isEnabled = webViewHost.canGoBack()
                forwardButton.isEnabled = webViewHost.canGoForward()
            }
        }
    }

    override fun goBack() {
        binding.webViewHost.goBack()
    }

    override fun goForward() {
        binding.webViewHost.goForward()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // GetContent gives a nullable Uri. If the user cancels, the page's callback receives null
        // instead of an array.
        contentResultLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            filePathCallback?.onReceiveValue(uri?.let { arrayOf(it) })
        }

        // GetMultipleContents gives a list that is empty on cancel, so the page receives an empty
        // array rather than null.
        multipleContentResultLauncher = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
            filePathCallback?.onReceiveValue(uris.toTypedArray())
        }
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * The page's callback is stored before the launcher is returned, so the result handler knows
     * where to deliver the picked Uri.
     */
    override fun getContentResultLauncher(filePathCallback: ValueCallback<Array<Uri>>?): ActivityResultLauncher<String> {
        this.filePathCallback = filePathCallback
        return contentResultLauncher
    }

    override fun getMultipleContentResultLauncher(filePathCallback: ValueCallback<Array<Uri>>?): ActivityResultLauncher<String> {
        this.filePathCallback = filePathCallback
        return multipleContentResultLauncher
    }

    override fun setLocalization(texts: MutableMap<String, String?>) {}

    override fun applyFonts() {
        applyToViews(fontsProvider.bodyBoldFont, binding.toolbar.webViewToolbarTitle)
    }

    override fun applyColors() {
        setColorToViews(colorsProvider.defaultTextColor, binding.toolbar.webViewToolbarTitle)
        setBackIconColorId(colorsProvider.defaultTextColor)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.webViewToolbarTitle.text = title
            arguments?.let {
                val url: String? = it.getOrFallback(MicroFrontendActivity.URL_TO_LOAD, "")?.trim()
                if (!url.isNullOrEmpty() && URLUtil.isValidUrl(url)) {
                    presenter.handleUrl(url)
                }
            }
            // With no arguments at all, the comparison is null != false, so navigation stays on.
            // If the arguments exist but lack the key, getBoolean returns false and the footer is
            // hidden.
            if (arguments?.getBoolean(MicroFrontendActivity.IS_NAVIGATION_ENABLED) != false) {
                // Both buttons start disabled until updateNavigationState reports some history.
                backButton.isEnabled = false
                forwardButton.isEnabled = false
                backButton.setOnClickListener { goBack() }
                forwardButton.setOnClickListener { goForward() }
            } else {
                binding.footerGroup.setVisible(false)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home item closes the whole activity, not only this fragment.
        return if (item.itemId == android.R.id.home) {
            requireActivity().finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    companion object {

        const val JAVASCRIPT_INTERFACE = "ReactNativeWebView"
        const val USER_AGENT = "Mozilla/5.0"

        /**
         * In practice args are the activity's intent extras, carrying the keys defined in
         * MicroFrontendActivity.
         */
        fun newInstance(
            args: Bundle? = null,
        ): MicroFrontendFragment = MicroFrontendFragment()
            .apply { arguments = args }
    }

}
