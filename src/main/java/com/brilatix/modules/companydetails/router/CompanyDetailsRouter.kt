/*
 * Turns navigation requests into Android actions on the injected fragment's host activity, either
 * closing it or opening a web view for a URL. Both go through fragment.activity, which is null
 * while the fragment is detached.
 */
package com.brilatix.modules.companydetails.router

import androidx.core.os.bundleOf
import com.brilatix.modules.companydetails.contract.CompanyDetailsContract
import com.brilatix.modules.companydetails.view.CompanyDetailsFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import javax.inject.Inject

class CompanyDetailsRouter @Inject constructor(
        private val fragment: CompanyDetailsFragment
) : CompanyDetailsContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }

    override fun openAction(url: String) {
        // The URL is put in the Bundle under this literal string key, so the web view must read
        // that exact key.
        CombinedWebViewActivity.navigate(fragment.activity, bundleOf("BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url))
    }
}
