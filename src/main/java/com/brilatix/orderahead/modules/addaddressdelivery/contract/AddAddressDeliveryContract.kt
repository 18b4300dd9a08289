package com.brilatix.orderahead.modules.addaddressdelivery.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.entities.country.CountryEntity

/**
 * A new delivery address of the user. Street, city, zip and country must be given.
 */
interface AddAddressDeliveryContract {

    enum class Field { STREET, CITY, ZIP, COUNTRY }

    interface View : BaseView {
        fun setCountry(country: CountryEntity)

        fun showInvalidFields(fields: Set<Field>)
    }

    interface Presenter : BasePresenter {
        fun handleCountryClick()

        fun handleCountrySelected(country: CountryEntity)

        /**
         * The form as typed; owner and country are filled in by the presenter.
         */
        fun handleApplyClick(address: AddressEntity)
    }

    interface Router : BaseRouter {
        fun openCountryPicker()

        /**
         * Back to the address list, which then shows the new address.
         */
        fun closeWithAddressAdded()
    }
}
