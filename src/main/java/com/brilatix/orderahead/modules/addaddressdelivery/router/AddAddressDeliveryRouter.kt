/*
 * Navigation for the add-address screen: the picker opens on the fragment's child manager, where
 * the fragment listens for its result; closing pops the parent back stack, and finish ends the
 * hosting activity if there is one.
 */
package com.brilatix.orderahead.modules.addaddressdelivery.router

import com.brilatix.orderahead.modules.addaddressdelivery.contract.AddAddressDeliveryContract
import com.brilatix.orderahead.modules.addaddressdelivery.view.AddAddressDeliveryFragment
import com.brilatix.orderahead.modules.countrypicker.view.CountryPickerBottomSheet
import javax.inject.Inject

class AddAddressDeliveryRouter @Inject constructor(private val fragment: AddAddressDeliveryFragment) :
    AddAddressDeliveryContract.Router {

    override fun openCountryPicker() {
        CountryPickerBottomSheet.show(fragment.childFragmentManager)
    }

    override fun closeWithAddressAdded() {
        fragment.parentFragmentManager.popBackStack()
    }

    override fun finish() {
        fragment.activity?.finish()
    }
}
