/*
 * Routes from the address list: either swaps in the add-address screen inside the host activity's
 * container, or sets an OK result carrying the chosen address and finishes.
 */
package com.brilatix.orderahead.modules.deliverydetails.router

import android.app.Activity
import android.content.Intent
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.core.utils.extensions.putSerializableExtra
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.modules.addaddressdelivery.view.AddAddressDeliveryFragment
import com.brilatix.orderahead.modules.deliverydetails.contract.DeliveryDetailsContract
import com.brilatix.orderahead.modules.deliverydetails.view.DeliveryDetailsFragment
import com.brilatix.orderahead.utils.ConstantsKt
import javax.inject.Inject

class DeliveryDetailsRouter @Inject constructor(private val fragment: DeliveryDetailsFragment) :
    DeliveryDetailsContract.Router {

    override fun openAddAddress() {
        // Only a BaseContentActivity supplies the container id; under any other host, or when
        // detached, nothing opens.
        val activity = fragment.activity as? BaseContentActivity ?: return
        // On the back stack: back (or a saved address) returns to this list, whose view is made
        // again and reads the addresses anew.
        fragment.parentFragmentManager.beginTransaction()
            .replace(activity.getFragmentContainerId(), AddAddressDeliveryFragment.newInstance())
            .addToBackStack(null)
            .commit()
    }

    override fun finishWithAddress(address: AddressEntity) {
        // The address goes in as an extra under SELECTED_ADDRESS, where
        // DeliveryDetailsActivityResultContract.parseResult reads it, but only for RESULT_OK.
        fragment.activity?.setResult(
            Activity.RESULT_OK,
            Intent().putSerializableExtra(address, ConstantsKt.SELECTED_ADDRESS)
        )
        finish()
    }

    override fun finish() {
        // A detached fragment has no activity, so nothing is finished.
        fragment.activity?.finish()
    }
}
