/*
 * Validates the add-address form and saves it for the signed-in user. handleCountrySelected stores
 * the picked country, which handleApplyClick later reads both to check the form and to fill the
 * saved address. On apply, a blank street, city or zip, or a missing country code, is reported to
 * the view; otherwise the user UUID is fetched, the completed address goes to the repository, and
 * the router closes the screen on success.
 */
package com.brilatix.orderahead.modules.addaddressdelivery.presenter

import android.annotation.SuppressLint
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.di.UserUuidProvider
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.entities.country.CountryEntity
import com.brilatix.orderahead.modules.addaddressdelivery.contract.AddAddressDeliveryContract
import com.brilatix.orderahead.modules.addaddressdelivery.contract.AddAddressDeliveryContract.Field
import com.brilatix.orderahead.services.OrderAheadRepository
import com.brilatix.orderahead.utils.ConstantsKt
import javax.inject.Inject

/**
 * Checks the form and saves it as an address owned by the signed-in user, under the code of the
 * country picked.
 */
@SuppressLint("CheckResult")
class AddAddressDeliveryPresenter @Inject constructor(
    private val router: AddAddressDeliveryContract.Router,
    private val repository: OrderAheadRepository,
    private val localizedStringsProvider: LocalizedStringsProvider,
    private val userUuidProvider: UserUuidProvider,
    private val embraceEventsListener: EmbraceEventsListener
) : AddAddressDeliveryContract.Presenter {

    private var view: AddAddressDeliveryContract.View? = null
    /**
     * Null until a country is picked; while null, handleApplyClick marks COUNTRY invalid.
     */
    private var country: CountryEntity? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view of any other type leaves view null, so later view calls do nothing.
        this.view = view as? AddAddressDeliveryContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadLocalization(strings: List<String>?) {
        strings?.let { localizedStringsProvider.getValues(it) { texts -> view?.setLocalization(texts) } }
    }

    override fun handleCountryClick() {
        router.openCountryPicker()
    }

    override fun handleCountrySelected(country: CountryEntity) {
        this.country = country
        view?.setCountry(country)
    }

    override fun handleApplyClick(address: AddressEntity) {
        val invalidFields = buildSet {
            if (address.street1.isNullOrBlank()) add(Field.STREET)
            if (address.city.isNullOrBlank()) add(Field.CITY)
            if (address.zip.isNullOrBlank()) add(Field.ZIP)
            if (country?.code.isNullOrBlank()) add(Field.COUNTRY)
        }
        // The set is sent even when empty, so fields fixed since the last try lose their error
        // marks.
        view?.showInvalidFields(invalidFields)
        if (invalidFields.isNotEmpty()) return

        // copy replaces owner type, owner UUID and country with the user constant, the fetched
        // UUID and the picked code; all other typed fields pass through unchanged. A failure is
        // only reported, so the screen stays open for another try.
        userUuidProvider.getUserUuid
            .flatMapCompletable { userUuid ->
                repository.addAddress(
                    address.copy(ownerType = ConstantsKt.OWNER_USER_TYPE, ownerUuid = userUuid, country = country?.code)
                )
            }
            .withDefaultProgressObserver(view)
            .subscribe({
                router.closeWithAddressAdded()
            }, { throwable ->
                embraceEventsListener.sendError(throwable, "Add address failure")
            })
    }
}
