/*
 * Turns presenter navigation requests into screen changes, with the injected
 * OfficeCapacityFragment as host. finish closes its activity. The create-request and policy
 * screens are pushed as fragments through navigateToFragment, and openUrl starts
 * CombinedWebViewActivity. requireActivity and requireContext throw IllegalStateException if the
 * fragment is not attached when these run.
 */
package com.brilatix.modules.officecapacitynative.router

import androidx.core.os.bundleOf
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.entities.officecapacity.OfficeAgreementPolicyEntity
import com.brilatix.modules.officecapacitynative.contract.OfficeCapacityContract
import com.brilatix.modules.officecapacitynative.create.view.OfficeCapacityCreateFragment
import com.brilatix.modules.officecapacitynative.policies.view.OfficeCapacityPoliciesFragment
import com.brilatix.modules.officecapacitynative.view.OfficeCapacityFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import java.util.Date
import javax.inject.Inject

class OfficeCapacityRouter @Inject constructor(
    private val fragment: OfficeCapacityFragment
) : OfficeCapacityContract.Router {

    override fun finish() {
        fragment.requireActivity().finish()
    }

    override fun goToCreateRequest(reservationUrl: String?, date: Date) {
        fragment.navigateToFragment(OfficeCapacityCreateFragment.newInstance(reservationUrl, date), emptyMap(), true)
    }

    override fun openPolicyDetails(policyDetails: OfficeAgreementPolicyEntity) {
        fragment.navigateToFragment(OfficeCapacityPoliciesFragment.newInstance(policyDetails), emptyMap(), true)
    }

    override fun openUrl(url: String, toolbarTitle: String?) {
        // The bundle keys are literal strings, so they must match the web view's keys exactly.
        // toolbarTitle may be null, and the default script flag is always false here.
        CombinedWebViewActivity.navigate(fragment.requireContext(), bundleOf(
            "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
            "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to toolbarTitle,
            "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to false))
    }
}
