/*
 * Closes the desk-request screen for its presenter by sending a back press through the host
 * activity's dispatcher, reached via the fragment this router was injected with.
 */
package com.brilatix.modules.officecapacitynative.create.router

import com.brilatix.modules.officecapacitynative.create.contract.OfficeCapacityCreateContract
import com.brilatix.modules.officecapacitynative.create.view.OfficeCapacityCreateFragment
import javax.inject.Inject

class OfficeCapacityCreateRouter @Inject constructor(
    private val fragment: OfficeCapacityCreateFragment
) : OfficeCapacityCreateContract.Router {

    /**
     * Leaves the screen the way the back button does.
     */
    override fun finish() {
        // requireActivity throws if the fragment is detached, so this must run while it is
        // attached.
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
