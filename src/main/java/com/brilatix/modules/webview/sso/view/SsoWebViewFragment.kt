/*
 * Runs single sign-on inside a web view. onViewCreated reads the authorization URL and the
 * redirect URL prefix from arguments and hands both to the presenter's loadWebPage. When
 * SsoWebViewClient sees a URL that starts with that prefix, it calls onRedirectUrlReached. That
 * puts the full URL into the activity result and finishes the activity. The same client drives
 * showLoading and hideLoading, which toggle the activity's progress indicator.
 */
package com.brilatix.modules.webview.sso.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.webview.view.BaseWebViewFragment
import com.brilatix.databinding.FragmentWebViewBinding
import com.brilatix.modules.webview.sso.contract.SsoWebViewContract
import com.brilatix.modules.webview.sso.di.DaggerSsoWebViewComponent
import com.brilatix.modules.webview.sso.di.SsoWebViewComponent

/**
 * Opens the identity provider's authorization page and returns the redirect URL it ends on to the
 * caller (SsoSignInFragment) as the activity result.
 */
class SsoWebViewFragment : BaseWebViewFragment<FragmentWebViewBinding>(), SsoWebViewContract.View {

    companion object {
        // SsoRouter writes these keys as literals.
        const val ARGUMENT_URL_TO_LOAD = "SsoWebViewFragment.ARGUMENT_URL_TO_LOAD"
        /**
         * Prefix that SsoWebViewClient compares navigated URLs against; if it is missing or blank,
         * no URL counts as the redirect.
         */
        const val ARGUMENT_REDIRECT_URL_TO_LOAD = "SsoWebViewFragment.ARGUMENT_REDIRECT_URL_TO_LOAD"

        fun newInstance(arguments: Bundle? = null): SsoWebViewFragment =
            SsoWebViewFragment().apply { this.arguments = arguments }
    }

    /**
     * Built lazily on first injection; the host activity's application must be an HqoApplication,
     * or the cast fails.
     */
    private val component: SsoWebViewComponent by lazy {
        DaggerSsoWebViewComponent
            .factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    override val viewForBind: SsoWebViewContract.View
        get() = this

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebViewBinding
        get() = FragmentWebViewBinding::inflate

    override val toolbarId: Int
        get() = R.id.toolbar

    /**
     * A close icon replaces the back arrow.
     */
    override val backIconResId: Int
        get() = R.drawable.ic_close_black

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or blank URL means there is nothing to sign in against, so the host activity
        // is finished at once and nothing is loaded.
        val url = arguments?.getString(ARGUMENT_URL_TO_LOAD)
        if (url.isNullOrBlank()) {
            activity?.finish()
            return
        }
        // The redirect URL travels in the script slot: the SSO presenter hands it to its client.
        presenter.loadWebPage(url, arguments?.getString(ARGUMENT_REDIRECT_URL_TO_LOAD), false)
    }

    /**
     * Sets RESULT_OK with the full redirect URL under SsoWebViewActivity.FULL_REDIRECT_URL, then
     * finishes. If the fragment is already detached, the activity is null and nothing happens.
     */
    override fun onRedirectUrlReached(fullRedirectUrl: String) {
        activity?.run {
            setResult(Activity.RESULT_OK, Intent().putExtra(SsoWebViewActivity.FULL_REDIRECT_URL, fullRedirectUrl))
            finish()
        }
    }

    override fun getWebView(): WebView = binding.webViewHost

    override fun customScriptAction() {
        // Do nothing
    }

    /**
     * Only the close icon is tinted; there is no title to color.
     */
    override fun applyColors() {
        setBackIconColorId(colorsProvider.getDefaultTextColor())
    }

    override fun applyFonts() {
        // Do nothing
    }

    /**
     * Asks for no localized texts, so setLocalization has nothing to apply.
     */
    override fun getLocalizationKeys(): List<String> = emptyList()

    override fun setLocalization(texts: Map<String, String>) {
        // Do nothing
    }

    /**
     * Called through presenter.view by SsoWebViewClient when a non-redirect page starts loading.
     */
    override fun showLoading() {
        showActivityProgress(true)
    }

    /**
     * Called by SsoWebViewClient when a page finishes loading.
     */
    override fun hideLoading() {
        showActivityProgress(false)
    }
}
