/*
 * Routes navigation for the simple web view screen through its hosting fragment.
 */
package com.brilatix.modules.webview.simple.router

import com.brilatix.modules.webview.simple.contract.SimpleWebViewContract
import com.brilatix.modules.webview.simple.view.SimpleWebViewFragment
import javax.inject.Inject

class SimpleWebViewRouter @Inject constructor(
    private val fragment: SimpleWebViewFragment
) : SimpleWebViewContract.Router {

    override fun openWebPage() {}

    override fun finish() {
        // Closes the hosting activity; does nothing when the fragment is detached.
        fragment.activity?.finish()
    }
}
