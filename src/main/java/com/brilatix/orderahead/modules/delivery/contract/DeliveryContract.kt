package com.brilatix.orderahead.modules.delivery.contract

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.modules.common.inpersoncompanies.contract.InPersonBaseCompaniesListContract

/**
 * The delivery tab: the delivery vendors under the address the order goes to.
 */
interface DeliveryContract {
    interface View : InPersonBaseCompaniesListContract.View {
        fun setSelectedAddress(address: AddressEntity)
    }

    interface Presenter : InPersonBaseCompaniesListContract.Presenter {
        fun handleAddressClick(launcher: ActivityResultLauncher<Bundle>)

        /**
         * Reads the chosen address again, e.g. after the delivery details screen stored a new one.
         */
        fun loadSelectedAddress()
    }

    interface Router : BaseRouter {
        fun navigateToDeliveryDetails(address: AddressEntity?, launcher: ActivityResultLauncher<Bundle>)
    }
}
