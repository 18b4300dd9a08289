/*
 * Adds the delivery address shown above the vendors to the shared in-person companies list
 * presenter. The address is read after the base onViewCreated work. A stored choice is decoded
 * from JSON and shown at once; otherwise the default building is fetched and converted. The result
 * is kept in selectedAddress and passed to the router on a change-address click, so the details
 * screen opens with the current address.
 */
package com.brilatix.orderahead.modules.delivery.presenter

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.brilatix.core.di.DefaultBuildingProvider
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.orderahead.data.entities.company.CompanyType
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.modules.common.inpersoncompanies.presenter.InPersonBaseCompaniesListPresenter
import com.brilatix.orderahead.modules.delivery.contract.DeliveryContract
import com.brilatix.orderahead.services.OrderAheadRepository
import com.brilatix.orderahead.utils.ConstantsKt
import com.brilatix.orderahead.utils.extensions.toAddressEntity
import com.google.gson.Gson
import javax.inject.Inject
import timber.log.Timber

/**
 * The delivery vendors, and the address they deliver to: the one stored under "selected_address"
 * when the user chose one, else the default building.
 */
@SuppressLint("CheckResult")
class DeliveryPresenter @Inject constructor(
    override val router: DeliveryContract.Router,
    private val embraceEventsListener: EmbraceEventsListener,
    orderAheadRepository: OrderAheadRepository,
    private val defaultBuildingProvider: DefaultBuildingProvider,
    localizedStringsProvider: LocalizedStringsProvider,
    private val sharedPreferences: SharedPreferences
) : InPersonBaseCompaniesListPresenter<DeliveryContract.View>(
    embraceEventsListener,
    orderAheadRepository,
    localizedStringsProvider
),
    DeliveryContract.Presenter {

    /**
     * Null until loadSelectedAddress() has shown an address; a click before then opens the details
     * screen with a null address.
     */
    private var selectedAddress: AddressEntity? = null

    /**
     * Tells the base presenter which company type this tab lists.
     */
    override fun getCompanyType() = CompanyType.DELIVERY

    override fun onViewCreated() {
        super.onViewCreated()
        loadSelectedAddress()
    }

    override fun handleAddressClick(launcher: ActivityResultLauncher<Bundle>) {
        router.navigateToDeliveryDetails(selectedAddress, launcher)
    }

    override fun loadSelectedAddress() {
        val stored = sharedPreferences.getString(ConstantsKt.SELECTED_ADDRESS, null)
            ?.let { Gson().fromJson(it, AddressEntity::class.java) }
        if (stored != null) {
            showAddress(stored)
        } else {
            // Asynchronous: until the building arrives, the view keeps whatever address it showed
            // before. A failure is reported and logged without touching the view.
            defaultBuildingProvider.getDefaultBuilding.subscribe({ building ->
                showAddress(building.toAddressEntity())
            }, { throwable ->
                embraceEventsListener.sendError(throwable, "Load default building failure")
                Timber.e(throwable, "loadSelectedAddress")
            })
        }
    }

    /**
     * Keeps the field and the view in step, so a later click passes on exactly what is on screen.
     */
    private fun showAddress(address: AddressEntity) {
        selectedAddress = address
        view?.setSelectedAddress(address)
    }
}
