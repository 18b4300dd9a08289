/*
 * Hosts a payment provider's page in a web view. customScriptAction registers a JavaScript bridge
 * whose callback moves to the UI thread and passes the parsed card to the presenter's
 * savePaymentCard. The outcome returns through onCardAdded, which closes the screen, or
 * onCardRefused, which shows a dialog. Dependencies come from a component built lazily against the
 * application's graph the first time injectDependencies runs.
 */
package com.brilatix.modules.webview.payment.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.webview.view.BaseWebViewFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentWebViewBinding
import com.brilatix.modules.webview.payment.contract.PaymentWebViewContract
import com.brilatix.modules.webview.payment.di.DaggerPaymentWebViewComponent
import com.brilatix.modules.webview.payment.webinterface.PaymentWebAppInterface

/**
 * The provider's add-card page. The page hands the new card's token back through
 * PaymentWebAppInterface; once the card is saved the screen closes.
 */
class PaymentWebViewFragment : BaseWebViewFragment<FragmentWebViewBinding>(), PaymentWebViewContract.View {

    /**
     * The fragment itself is the view the presenter talks to.
     */
    override val viewForBind: PaymentWebViewContract.View
        get() = this

    /**
     * Built on first read, which needs the fragment attached to an activity whose application is
     * an HqoApplication; otherwise the cast fails.
     */
    private val component by lazy {
        DaggerPaymentWebViewComponent
            .factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebViewBinding
        get() = FragmentWebViewBinding::inflate

    override val toolbarId: Int
        get() = R.id.toolbar

    /**
     * A close icon replaces the usual back arrow.
     */
    override val backIconResId: Int
        get() = R.drawable.ic_close_black

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title comes from the launch arguments; with no arguments or no title key the toolbar
        // shows an empty string.
        binding.toolbar.webViewToolbarTitle.text = arguments?.getString(ARGUMENT_TOOLBAR_TITLE).orEmpty()
    }

    override fun getWebView(): WebView = binding.webViewHost

    @SuppressLint("JavascriptInterface")
    override fun customScriptAction() {
        // The bridge is exposed to page scripts under PaymentWebAppInterface.NAME. It invokes the
        // lambda only for a parsed message with a non-blank token. If the fragment has lost its
        // activity by then, runOnUiThread is never reached and the card is dropped.
        getWebView().addJavascriptInterface(PaymentWebAppInterface { script ->
            // JavaScript calls arrive on a background thread.
            activity?.runOnUiThread { (presenter as PaymentWebViewContract.Presenter).savePaymentCard(script) }
        }, PaymentWebAppInterface.NAME)
    }

    /**
     * A saved card ends the flow by closing the screen.
     */
    override fun onCardAdded() {
        close()
    }

    override fun onCardRefused(message: String?) {
        // A blank or null message falls back to the add_card_refused string. For example, " "
        // shows the default text, while "Card expired" is shown as is. The dialog only dismisses
        // and the page stays open for another try.
        AlertDialog.Builder(requireContext())
            .setMessage(message?.takeIf { it.isNotBlank() } ?: getString(R.string.add_card_refused))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * Title text and close icon both take the default text color.
     */
    override fun applyColors() {
        colorsProvider.getDefaultTextColor().setColorToViews(binding.toolbar.webViewToolbarTitle)
        setBackIconColorId(colorsProvider.getDefaultTextColor())
    }

    override fun applyFonts() {
        fontsProvider.getBodyBoldFont().applyToViews(binding.toolbar.webViewToolbarTitle)
    }

    companion object {
        /**
         * Key for the toolbar title in the arguments Bundle read in onViewCreated.
         */
        const val ARGUMENT_TOOLBAR_TITLE = "com.brilatix.modules.webview.payment.PaymentWebViewFragment.ARGUMENT_TOOLBAR_TITLE"

        /**
         * Put the title under ARGUMENT_TOOLBAR_TITLE in the Bundle; a null Bundle leaves the title
         * empty.
         */
        fun newInstance(arguments: Bundle? = null) = PaymentWebViewFragment().apply {
            this.arguments = arguments
        }
    }
}
