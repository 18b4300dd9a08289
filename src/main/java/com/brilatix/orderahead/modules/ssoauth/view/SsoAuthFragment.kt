/*
 * Sign-in screen built on the base web-view fragment. Its arguments are the activity's extras,
 * which carry the page URL under the base fragment's key and the success URL under
 * ARGUMENT_SUCCESS_URL. customScriptAction hands the success URL to the presenter, which then ends
 * the screen when that URL is reached.
 */
package com.brilatix.orderahead.modules.ssoauth.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import com.brilatix.core.modules.webview.contract.BaseWebViewContract
import com.brilatix.core.modules.webview.view.BaseWebViewFragment
import com.brilatix.orderahead.R
import com.brilatix.orderahead.databinding.FragmentSsoAuthBinding
import com.brilatix.orderahead.modules.ssoauth.contract.SsoAuthContract
import com.brilatix.orderahead.modules.ssoauth.di.SsoAuthComponent
import com.brilatix.orderahead.modules.ssoauth.di.SsoAuthComponentProvider

class SsoAuthFragment : BaseWebViewFragment<FragmentSsoAuthBinding>(), SsoAuthContract.View {

    companion object {
        /**
         * Prefixed with the class name so it stays distinct from the base fragment's keys in the
         * same bundle.
         */
        const val ARGUMENT_SUCCESS_URL = "SsoAuthFragment.ARGUMENT_SUCCESS_URL"

        /**
         * The activity's extras bundle becomes the arguments directly.
         */
        fun newInstance(bundle: Bundle?) = SsoAuthFragment().apply { arguments = bundle }
    }

    /**
     * Built on first use; the application must implement SsoAuthComponentProvider, or the cast
     * throws.
     */
    private val component: SsoAuthComponent by lazy {
        (requireActivity().applicationContext as SsoAuthComponentProvider).provideSsoAuthComponent(this)
    }

    override val toolbarId: Int = R.id.toolbar

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSsoAuthBinding
        get() = FragmentSsoAuthBinding::inflate

    override val viewForBind: BaseWebViewContract.View
        get() = this

    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * Runs before the first page loads: the presenter learns where the sign-in ends.
     */
    override fun customScriptAction() {
        (presenter as? SsoAuthContract.Presenter)?.setSuccessUrl(arguments?.getString(ARGUMENT_SUCCESS_URL))
    }

    /**
     * Read from the binding, so it is only available while the fragment's view exists.
     */
    override fun getWebView(): WebView = binding.webView

    override fun applyFonts() = Unit

    override fun applyColors() = Unit
}
