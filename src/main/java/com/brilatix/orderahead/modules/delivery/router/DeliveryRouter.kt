/*
 * Routes from the delivery tab: opens the details screen through the fragment's launcher, and
 * finishes the host activity.
 */
package com.brilatix.orderahead.modules.delivery.router

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.modules.delivery.contract.DeliveryContract
import com.brilatix.orderahead.modules.delivery.view.DeliveryFragment
import com.brilatix.orderahead.utils.ConstantsKt
import javax.inject.Inject

class DeliveryRouter @Inject constructor(private val fragment: DeliveryFragment) : DeliveryContract.Router {

    override fun navigateToDeliveryDetails(address: AddressEntity?, launcher: ActivityResultLauncher<Bundle>) {
        // With a null address the key is still present, holding null.
        launcher.launch(bundleOf(ConstantsKt.SELECTED_ADDRESS to address))
    }

    override fun finish() {
        // Does nothing when the fragment is not attached, since activity is then null.
        fragment.activity?.finish()
    }
}
