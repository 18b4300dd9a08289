/*
 * Handles the combined web view's navigation requests through the activity that hosts the injected
 * fragment.
 */
package com.brilatix.modules.webview.combined.router

import com.brilatix.modules.webview.combined.contract.CombinedWebViewContract
import com.brilatix.modules.webview.combined.view.CombinedWebViewFragment
import javax.inject.Inject

class CombinedWebViewRouter @Inject constructor(
    val fragment: CombinedWebViewFragment
) : CombinedWebViewContract.Router {

    override fun openWebPage() {
    }

    override fun finish() {
        // Does nothing when the fragment is detached.
        fragment.activity?.finish()
    }
}
