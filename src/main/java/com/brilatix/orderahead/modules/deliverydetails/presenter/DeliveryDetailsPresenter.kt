/*
 * Loads the user's addresses together with the default building, marks one, and keeps the mark in
 * memory as the user taps rows. Nothing is stored until apply. Then the marked address is written
 * as JSON under SELECTED_ADDRESS, the key DeliveryPresenter reads back, and the router returns the
 * address to the caller.
 */
package com.brilatix.orderahead.modules.deliverydetails.presenter

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.brilatix.core.di.DefaultBuildingProvider
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.di.UserUuidProvider
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.modules.deliverydetails.contract.DeliveryDetailsContract
import com.brilatix.orderahead.services.OrderAheadRepository
import com.brilatix.orderahead.utils.ConstantsKt
import com.brilatix.orderahead.utils.extensions.toAddressEntity
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * The default building is always the first address. The one marked at first is the address
 * stored under "selected_address", else the building; applying stores the marked one there and
 * hands it back.
 */
@SuppressLint("CheckResult")
class DeliveryDetailsPresenter @Inject constructor(
    private val router: DeliveryDetailsContract.Router,
    private val repository: OrderAheadRepository,
    private val defaultBuildingProvider: DefaultBuildingProvider,
    private val userUuidProvider: UserUuidProvider,
    private val localizedStringsProvider: LocalizedStringsProvider,
    private val embraceEventsListener: EmbraceEventsListener,
    private val sharedPreferences: SharedPreferences
) : DeliveryDetailsContract.Presenter {

    private var view: DeliveryDetailsContract.View? = null
    private var addresses: List<AddressEntity> = emptyList()
    /**
     * The marked uuid; it is kept across reloads of the list, so a later load keeps it while that
     * address is still present.
     */
    private var selectedAddressUuid: String? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? DeliveryDetailsContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        // With no bound view the keys are null and localization is skipped; the addresses still
        // load.
        loadLocalization(view?.getLocalizationKeys())
        loadAddresses()
    }

    override fun loadLocalization(strings: List<String>?) {
        strings?.let { localizedStringsProvider.getValues(it) { texts -> view?.setLocalization(texts) } }
    }

    /**
     * Both sources must succeed. The user uuid is fetched first and then used to load that user's
     * addresses, while the building loads alongside; an error in either goes only to the events
     * listener. The building is prepended, so the list is never empty and list.first() below
     * cannot fail. Example: building a, user addresses c and d, stored choice c and no earlier
     * mark give [a, c, d] marked c; a stored uuid that is no longer listed gives a.
     */
    private fun loadAddresses() {
        Single.zip(
            userUuidProvider.getUserUuid.flatMap { repository.getAddresses(it) },
            defaultBuildingProvider.getDefaultBuilding,
            BiFunction<List<AddressEntity>, BuildingEntity, Pair<List<AddressEntity>, String?>> { userAddresses, building ->
                Pair(listOf(building.toAddressEntity()) + userAddresses, getSelectedAddressUuid(building))
            }
        )
            .withDefaultProgressObserver(view)
            .subscribe({ (list, selectedUuid) ->
                addresses = list
                // A mark already made is kept over the stored choice (an added address is not
                // chosen yet); one no longer in the list falls back to the building.
                selectedAddressUuid = listOf(selectedAddressUuid, selectedUuid)
                    .firstOrNull { uuid -> uuid != null && list.any { it.uuid == uuid } } ?: list.first().uuid
                view?.setAddresses(list, selectedAddressUuid)
            }, { throwable ->
                embraceEventsListener.sendError(throwable, "Load addresses failure")
            })
    }

    override fun handleAddressClick(address: AddressEntity) {
        // Only moves the mark and redraws; nothing is stored until apply.
        selectedAddressUuid = address.uuid
        view?.setAddresses(addresses, selectedAddressUuid)
    }

    override fun handleApplyClick() {
        // Returns without storing or finishing when the marked uuid is not in the loaded list,
        // such as before the first load completes.
        val address = addresses.firstOrNull { it.uuid == selectedAddressUuid } ?: return
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // later read through the same preferences sees the new address.
        sharedPreferences.edit().putString(ConstantsKt.SELECTED_ADDRESS, Gson().toJson(address)).apply()
        router.finishWithAddress(address)
    }

    override fun handleAddAddressClick() {
        router.openAddAddress()
    }

    /**
     * Falls back to the building's uuid both when nothing is stored and when the stored JSON
     * decodes to an address without a uuid.
     */
    private fun getSelectedAddressUuid(defaultBuilding: BuildingEntity): String? =
        sharedPreferences.getString(ConstantsKt.SELECTED_ADDRESS, null)
            ?.let { Gson().fromJson(it, AddressEntity::class.java)?.uuid }
            ?: defaultBuilding.uuid

    companion object {
        /**
         * The synthetic accessor the app's shared BiFunction dispatcher uses to mark the address.
         */
        @JvmStatic
        fun `_access$getSelectedAddressUuid`(presenter: DeliveryDetailsPresenter, defaultBuilding: BuildingEntity): String? =
            presenter.getSelectedAddressUuid(defaultBuilding)
    }
}
