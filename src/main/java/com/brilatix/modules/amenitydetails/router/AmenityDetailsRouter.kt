/*
 * Turns the presenter's navigation requests into Android navigation: closing the host activity, or
 * opening a URL in the combined web view activity.
 */
package com.brilatix.modules.amenitydetails.router

import androidx.core.os.bundleOf
import com.brilatix.modules.amenitydetails.contract.AmenityDetailsContract
import com.brilatix.modules.amenitydetails.view.AmenityDetailsFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import javax.inject.Inject

class AmenityDetailsRouter @Inject constructor(private val fragment: AmenityDetailsFragment) : AmenityDetailsContract.Router {

    override fun finish() {
        // Does nothing when the fragment is not attached to an activity.
        fragment.activity?.finish()
    }

    override fun openAction(url: String) {
        CombinedWebViewActivity.navigate(
            fragment.activity,
            bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
                "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to !url.contains("revel")
            ))
    }

}
