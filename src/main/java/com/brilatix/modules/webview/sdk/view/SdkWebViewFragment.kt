/*
 * Shows a page in a web view and exposes a JavaScript bridge, named Android, whose calls reach the
 * presenter. The Dagger component is built lazily from the application's component and this
 * fragment, and it injects the fragment in injectDependencies. The overridden members supply the
 * binding, the web view, toolbar styling and the bridge registration. A page call goes through
 * SdkWebAppInterface, which parses its JSON, to the callback here, which forwards it to the
 * matching SdkWebViewPresenter handler.
 */
package com.brilatix.modules.webview.sdk.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.webview.view.BaseWebViewFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentWebViewBinding
import com.brilatix.modules.webview.sdk.contract.SdkWebViewContract
import com.brilatix.modules.webview.sdk.di.DaggerSdkWebViewComponent
import com.brilatix.modules.webview.sdk.di.SdkWebViewComponent
import com.brilatix.modules.webview.sdk.presenter.SdkWebViewPresenter
import com.brilatix.modules.webview.sdk.webinterface.SdkWebAppInterface
import com.brilatix.modules.webview.sdk.webinterface.SdkWebAppInterfaceCallback

class SdkWebViewFragment : BaseWebViewFragment<FragmentWebViewBinding>(), SdkWebViewContract.View {

    companion object {

        /**
         * The bundle, possibly null, becomes the fragment's arguments as given.
         */
        fun newInstance(bundle: Bundle? = null): SdkWebViewFragment {
            val webViewFragmentWrapper = SdkWebViewFragment()
            webViewFragmentWrapper.arguments = bundle
            return webViewFragmentWrapper
        }

        /**
         * Name under which the bridge object is visible to page scripts, so pages call it as
         * window.Android.
         */
        const val ANDROID_JAVASCRIPT_INTERFACE = "Android"
    }

    /**
     * Lazy, so the activity and application are read only on first use; casting the application to
     * HqoApplication supplies the parent component.
     */
    private val component: SdkWebViewComponent by lazy {
        DaggerSdkWebViewComponent
            .factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    override val viewForBind: SdkWebViewContract.View
        get() = this

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebViewBinding =
        FragmentWebViewBinding::inflate

    override fun getWebView(): WebView {
        return binding.webViewHost
    }

    override val toolbarId: Int = R.id.toolbar

    override val backIconResId: Int = R.drawable.ic_close_black

    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * Title text and back icon share the default text color from the injected provider.
     */
    override fun applyColors() {
        colorsProvider.defaultTextColor.setColorToViews(binding.toolbar.webViewToolbarTitle)
        setBackIconColorId(colorsProvider.defaultTextColor)
    }

    override fun applyFonts() {
        fontsProvider.getBodyBoldFont().applyToViews(binding.toolbar.webViewToolbarTitle)
    }

    /**
     * Registers one bridge object; as the WebView API specifies, pages see it only after the next
     * page load.
     */
    @SuppressLint("JavascriptInterface")
    override fun customScriptAction() {
        binding.webViewHost.addJavascriptInterface(
            SdkWebAppInterface(object : SdkWebAppInterfaceCallback {
                // A script's back call goes through the same handling as the back button.
                override fun back() {
                    handleBackButtonClick()
                }

                // Each callback below casts the presenter to SdkWebViewPresenter and forwards to
                // its matching handler, passing arguments already parsed by SdkWebAppInterface
                // unchanged.
                override fun getBuilding() {
                    (presenter as SdkWebViewPresenter).handleGetCurrentBuilding()
                }

                override fun getBuildings() {
                    (presenter as SdkWebViewPresenter).handleGetBuildings()
                }

                override fun getJwt() {
                    (presenter as SdkWebViewPresenter).handleGetJwt()
                }

                override fun getPaymentMethods() {
                    (presenter as SdkWebViewPresenter).handleGetPaymentMethods()
                }

                override fun getStorage(key: String?) {
                    (presenter as SdkWebViewPresenter).handleGetStorage(key)
                }

                override fun getUser() {
                    (presenter as SdkWebViewPresenter).handleGetUser()
                }

                // appUUID is non-null here because the bridge calls init only after reading
                // app_uuid as a string.
                override fun init(appUUID : String) {
                    (presenter as SdkWebViewPresenter).handleInit(appUUID)
                }

                override fun setStorage(key: String?, value: String?) {
                    (presenter as SdkWebViewPresenter).handleSetStorage(key, value)
                }

                override fun tokenizeCard(cardId: Long, gatewayId: Long) {
                    (presenter as SdkWebViewPresenter).handleTokenizePaymentCard(cardId, gatewayId)
                }
            }),
            ANDROID_JAVASCRIPT_INTERFACE
        )
    }
}
