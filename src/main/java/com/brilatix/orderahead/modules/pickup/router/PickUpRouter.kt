/*
 * Router for the pick-up tab; finishing closes the host activity, and does nothing without one.
 */
package com.brilatix.orderahead.modules.pickup.router

import com.brilatix.orderahead.modules.pickup.contract.PickUpContract
import com.brilatix.orderahead.modules.pickup.view.PickUpFragment
import javax.inject.Inject

class PickUpRouter @Inject constructor(private val fragment: PickUpFragment) : PickUpContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }
}
