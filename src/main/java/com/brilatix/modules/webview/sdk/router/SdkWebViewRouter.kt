/*
 * Handles SDK web view navigation by acting on the injected fragment's host activity.
 */
package com.brilatix.modules.webview.sdk.router

import com.brilatix.modules.webview.sdk.contract.SdkWebViewContract
import com.brilatix.modules.webview.sdk.view.SdkWebViewFragment
import javax.inject.Inject

class SdkWebViewRouter @Inject constructor(
    private val fragment: SdkWebViewFragment,
) : SdkWebViewContract.Router {

    override fun openWebPage() {

    }

    override fun finish() {
        // Does nothing when the fragment is detached and has no activity.
        fragment.activity?.finish()
    }
}
