/*
 * The view always receives the whole list together with the uuid to mark. Address taps only move
 * the mark, apply hands the marked address to the router, and the router also opens the
 * add-address screen.
 */
package com.brilatix.orderahead.modules.deliverydetails.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.orderahead.entities.address.AddressEntity

/**
 * Choosing the delivery address: the default building first, then the user's own addresses.
 */
interface DeliveryDetailsContract {
    interface View : BaseView {
        fun setAddresses(addresses: List<AddressEntity>, selectedAddressUuid: String?)
    }

    interface Presenter : BasePresenter {
        fun handleAddressClick(address: AddressEntity)

        fun handleApplyClick()

        fun handleAddAddressClick()
    }

    interface Router : BaseRouter {
        fun openAddAddress()

        fun finishWithAddress(address: AddressEntity)
    }
}
