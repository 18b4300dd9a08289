/*
 * Shows a web page under a toolbar and registers a JavaScript bridge through which the page
 * reaches the presenter, goes back or closes the screen. The overrides give the base fragment its
 * binding, web view, toolbar and back icon, and style the toolbar title with the color and font
 * providers.
 */
package com.brilatix.modules.webview.combined.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.webview.view.BaseWebViewFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getOrFallback
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentWebViewBinding
import com.brilatix.modules.webview.combined.contract.CombinedWebViewContract
import com.brilatix.modules.webview.combined.di.DaggerCombinedWebViewComponent
import com.brilatix.modules.webview.combined.webinterface.CombinedSdkWebAppInterface

class CombinedWebViewFragment : BaseWebViewFragment<FragmentWebViewBinding>(), CombinedWebViewContract.View {

    /**
     * Built on first use; it throws unless the fragment is attached to an activity whose
     * application is HqoApplication.
     */
    private val component by lazy {
        DaggerCombinedWebViewComponent.factory()
            .create(
                (activity?.application as HqoApplication).component,
                this
            )
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebViewBinding
        get() = FragmentWebViewBinding::inflate

    override val viewForBind: CombinedWebViewContract.View
        get() = this

    override fun getWebView(): WebView = binding.webViewHost

    override val toolbarId: Int
        get() = R.id.toolbar

    override val backIconResId: Int
        get() = R.drawable.ic_close_black

    // Toolbar title passed in the arguments, empty when none was given
    val title: String get() = arguments?.getOrFallback(ARGUMENT_TOOLBAR_TITLE, "") ?: ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call skips the title when the binding holds no title view.
        binding.toolbar.webViewToolbarTitle?.text = title
    }

    override fun injectDependencies() {
        // This is the first use of component, so it needs an attached activity.
        component.inject(this)
    }

    override fun applyColors() {
        colorsProvider.defaultTextColor.setColorToViews(
            binding.toolbar.webViewToolbarTitle
        )

        // The back icon takes the same text color as the title.
        setBackIconColorId(colorsProvider.defaultTextColor)
    }

    override fun applyFonts() {
        fontsProvider.bodyBoldFont.applyToViews(
            binding.toolbar.webViewToolbarTitle
        )
    }

    /**
     * Page script reaches this object as window.Android, and its calls arrive on a WebView
     * background thread rather than the main thread.
     */
    @SuppressLint("JavascriptInterface")
    override fun customScriptAction() {
        // Each lambda casts presenter only when the page calls it, so a presenter outside the
        // combined contract fails at that point; closeCallback throws if the fragment is detached,
        // as requireActivity does.
        binding.webViewHost
            .addJavascriptInterface(
                CombinedSdkWebAppInterface(
                    initCallback = { (presenter as CombinedWebViewContract.Presenter).handleInit(it) },
                    getJwtCallback = { (presenter as CombinedWebViewContract.Presenter).handleGetJwt() },
                    getUserCallback = { (presenter as CombinedWebViewContract.Presenter).handleGetUser() },
                    getBuildingCallback = { (presenter as CombinedWebViewContract.Presenter).handleGetCurrentBuilding() },
                    getBuildingsCallback = { (presenter as CombinedWebViewContract.Presenter).handleGetBuildings() },
                    getStorageCallback = { (presenter as CombinedWebViewContract.Presenter).handleGetStorage(it) },
                    setStorageCallback = { key, value -> (presenter as CombinedWebViewContract.Presenter).handleSetStorage(key, value) },
                    getPaymentMethodsCallback = { (presenter as CombinedWebViewContract.Presenter).handleGetPaymentMethods() },
                    tokenizeCardCallback = { env, id -> (presenter as CombinedWebViewContract.Presenter).handleTokenizePaymentCard(env, id) },
                    backCallback = { handleBackButtonClick() },
                    closeCallback = { requireActivity().finish() },
                    getHostCallback = { (presenter as CombinedWebViewContract.Presenter).handleGetHostInfo() }
                ),
                ANDROID_JAVASCRIPT_INTERFACE
            )
    }

    /**
     * A whitespace-only argument title counts as missing here because isBlank is used.
     */
    override fun setTitle(webPageTitle: String) {
        // Page title is only shown when no toolbar title was passed in
        if (title.isBlank()) {
            binding.toolbar.webViewToolbarTitle?.text = webPageTitle
        }
    }

    companion object {

        /**
         * Bundle key a caller sets, through newInstance or the activity's navigate, to fix the
         * toolbar title.
         */
        const val ARGUMENT_TOOLBAR_TITLE =
            "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE"

        /**
         * Global name under which the page's script finds the bridge.
         */
        const val ANDROID_JAVASCRIPT_INTERFACE = "Android"

        /**
         * A null bundle leaves arguments null, so title falls back to the empty string.
         */
        fun newInstance(bundle: Bundle? = null) =
            CombinedWebViewFragment().apply {
                arguments = bundle
            }
    }

}
