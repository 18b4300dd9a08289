/*
 * Navigates away from the saved-cards screen: it either finishes the host activity or opens the
 * payment form in a web view activity with the given URL, script and title.
 */
package com.brilatix.modules.payment.router

import androidx.core.os.bundleOf
import com.brilatix.core.modules.webview.view.BaseWebViewFragment
import com.brilatix.modules.payment.contract.PaymentsContract
import com.brilatix.modules.payment.view.PaymentsFragment
import com.brilatix.modules.webview.payment.view.PaymentWebViewActivity
import com.brilatix.modules.webview.payment.view.PaymentWebViewFragment
import javax.inject.Inject

class PaymentsRouter @Inject constructor(private val fragment: PaymentsFragment) : PaymentsContract.Router {

    override fun finish() {
        // Does nothing once the fragment is no longer attached to an activity.
        fragment.activity?.finish()
    }

    override fun addNewPayment(url: String, title: String, script: String) {
        // The form gets only its own script, not the default one.
        PaymentWebViewActivity.navigate(fragment.context, bundleOf(
            BaseWebViewFragment.ARGUMENT_URL_TO_LOAD to url,
            BaseWebViewFragment.ARGUMENT_SCRIPT_TO_LOAD to script,
            BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT to false,
            PaymentWebViewFragment.ARGUMENT_TOOLBAR_TITLE to title))
    }
}
