/*
 * Runs a door-access card screen on top of an access SDK and the values that SDK saves to
 * SharedPreferences as JSON. onViewCreated loads localization, registers the single response
 * listener and starts BLE setup. From then on the SDK drives the screen through that listener,
 * which branches on the response type. The permission flow goes from INIT_BLE to the view's
 * location checks, then to permissionRequest and its GRANTED or DENIED answer. After GRANTED,
 * reader registration runs and the local card and remote reader list are filled from stored JSON.
 * Taps then call the local or remote unlock, and each view call is skipped while no view is bound.
 */
package com.brilatix.mobileaccess.modules.dallanex.card.presener

import android.content.Context
import android.content.SharedPreferences
import android.os.Build

import com.google.gson.Gson
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.mobileaccess.entities.mobileaccess.CardEntity
import com.brilatix.mobileaccess.entities.mobileaccess.PermissionEntity
import com.brilatix.mobileaccess.entities.shared.DallanexResponse
import com.brilatix.mobileaccess.entities.shared.DallanexResponseType
import com.brilatix.mobileaccess.modules.card.CardState
import com.brilatix.mobileaccess.modules.dallanex.card.contract.DallanexCardContract
import com.brilatix.mobileaccess.utils.getBuildingId
import com.brilatix.mobileaccess.utils.extentions.isBackgroundLocationPermissionGranted
import com.brilatix.mobileaccess.utils.extentions.isFineLocationPermissionGranted
import com.brilatix.mobileaccess.utils.isBluetoothEnabled
import com.dallanex.kastlecontroller.DallanexReaderModel
import com.dallanex.kastlecontroller.DallanexRemoteReaderData
import com.dallanex.kastlecontroller.DallanexResponseListener
import com.dallanex.kastlecontroller.DallanexSdk
import com.dallanex.kastlecontroller.Permissions

import javax.inject.Inject

class DallanexCardPresenter @Inject constructor(
    private val dallanexSdk: DallanexSdk,
    private val context: Context,
    private val localizationProvider: LocalizedStringsProvider,
    private val sharedPreferences: SharedPreferences,
    private val embraceEventsListener: EmbraceEventsListener,
    private val defaultBuildingUuidProvider: DefaultBuildingUuidProvider
) : DallanexCardContract.Presenter {

    /**
     * Set only through bindView; it stays null if the bound view does not implement the card
     * contract.
     */
    private var view: DallanexCardContract.View? = null

    /**
     * Each response carries a params pair whose two values are compared as strings; "complete"
     * with "true" is the success case in most branches.
     */
    private var dallanexResponseListener = object : DallanexResponseListener {
        override fun onReceived(response: DallanexResponse) {
            when (response.type) {
                DallanexResponseType.INIT_BLE -> { checkPermissionsFlow(response) }
                DallanexResponseType.PERMISSIONS_GRANTED -> {
                    view?.showPermissionsView(false, null)
                    // Reader registration starts only after the SDK reports the permissions as
                    // granted.
                    dallanexSdk.registerReaderCallback()
                }
                DallanexResponseType.PERMISSIONS_DENIED -> {
                    view?.showLocationBanner(shouldShowLocationBanner())
                    view?.showPermissionsView(true, permissions())
                }
                DallanexResponseType.REGISTER_READER_MODEL -> {
                    // readStored returns null when nothing is saved under the key, so the view can
                    // receive a null model.
                    view?.setCardInfo(readStored<DallanexReaderModel>("dallanex_reader_model"))

                    sendEmbraceEvent("show card")

                    // The remote list itself is read later in setRemoteCardList, when
                    // REMOTE_READERS reports complete and true.
                    dallanexSdk.receiveRemoteReader()
                    view?.showLocationBanner(shouldShowLocationBanner())
                }
                DallanexResponseType.REGISTER_READER_ERROR -> {
                    // Three cases: ("error", "") means permissions are missing; ("complete", "")
                    // moves on to the remote readers; any other pair takes the second value as
                    // message text for the toast.
                    if (response.params.first == "error" && response.params.second == "") {
                        view?.showPermissionsView(true, permissions())
                        sendEmbraceEvent("show request permissions message")
                    } else if (response.params.first == "complete" && response.params.second == "") {
                        dallanexSdk.receiveRemoteReader()
                    } else {
                        view?.showNoReaderView(true)
                        view?.showToast(response.params.second as String)
                    }
                }
                DallanexResponseType.READER_UNLOCKED -> {
                    // On success the card is refreshed from the stored model; otherwise the toast
                    // shows that model's description.
                    if (response.params.first == "complete" && response.params.second == "true") {
                        view?.setCardInfo(readStored<DallanexReaderModel>("dallanex_reader_model"))
                    } else {
                        view?.showToast(readStored<DallanexReaderModel>("dallanex_reader_model")?.description.toString())
                    }
                }
                DallanexResponseType.REMOTE_READERS -> {
                    if (response.params.first == "complete" && response.params.second == "true") {
                        setRemoteCardList()
                    } else if (response.params.first == "false") {
                        val model = readStored<DallanexReaderModel>("dallanex_reader_model")
                        if (model?.readerId == null) {
                            view?.showLocationBanner(shouldShowLocationBanner())
                            view?.showNoReaderView(true)

                            sendEmbraceEvent("show no reader view")
                        }
                    }
                }
                DallanexResponseType.REMOTE_UNLOCK -> {
                    // A successful remote unlock reloads the remote list from preferences.
                    if (response.params.first == "complete" && response.params.second == "true") setRemoteCardList()
                    else view?.showToast(response.params.second as String)
                }
                else -> {}
            }
        }
    }

    // Reads a JSON-serialized object stored under the given preferences key
    private inline fun <reified T> readStored(key: String): T? =
        sharedPreferences.getString(key, null)?.let { Gson().fromJson(it, T::class.java) }

    /**
     * The as? cast turns a view of another type into null instead of throwing.
     */
    override fun <ViewType : BaseView?> bindView(view: ViewType) {
        this.view = view as? DallanexCardContract.View
    }

    override fun unbindView() {}

    /**
     * Null keys skip the lookup; the map reaches the view in the provider's callback.
     */
    override fun loadLocalization(localizationKeys: List<String>?) {
        localizationKeys?.let {
            localizationProvider.getValues(it) { localizationMap ->
                view?.setLocalization(localizationMap)
            }
        }
    }

    /**
     * The listener is set before initBle, so the INIT_BLE answer has a receiver.
     */
    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())

        getBuildingId(defaultBuildingUuidProvider, sharedPreferences)

        dallanexSdk.setDallanexResponseListener(dallanexResponseListener)
        dallanexSdk.initBle()
    }

    override fun unregisterReader() {
        dallanexSdk.unregisterReaderCallback()
    }

    fun updateReader() { dallanexSdk.refreshReaderData() }
    /**
     * Starts the SDK permission request and, on older Android versions, may also prompt to turn on
     * Bluetooth.
     */
    fun checkPermissions() {
        dallanexSdk.permissionRequest()

        showBluetoothEnableDialog()
    }

    fun checkPermissionsFlow(response: DallanexResponse) {
        // Only ("complete", "true") hides the permission view; any other pair sends the view to
        // its location permission check.
        if (response.params.first == "complete" && response.params.second == "true") {
            view?.showPermissionsView(false, null)
        } else view?.checkLocationPermission()
    }

    /**
     * The answer to the fine location request. Granted goes on to the other permissions the SDK
     * asks for; a refusal lets the SDK report what is still missing.
     */
    fun handleBackgroundLocationPermissionResult(isGranted: Boolean) {
        if (isGranted) view?.checkSelfPermission() else dallanexSdk.permissionRequest()
    }

    /**
     * The SDK checks the permissions again itself and answers PERMISSIONS_GRANTED or
     * PERMISSIONS_DENIED, whatever the user chose for each one.
     */
    @Suppress("UNUSED_PARAMETER")
    fun handlePermissionsResult(permissions: Map<String, Boolean>) {
        dallanexSdk.permissionRequest()
    }

    // A tap on the reader card opens the reader in range.
    fun setListAdapterCallback(card: CardEntity) = unlockDoor()

    /**
     * A remote card carries the reader id as its number and the reader designator as its type (see
     * setRemoteCardList).
     */
    fun setRemoteListAdapterCallback(card: CardEntity) {
        // A number that is not an integer makes toIntOrNull return null, so the tap is ignored;
        // for example "12" with type "A" calls remoteUnlock(12, "A").
        card.cardNumber.toIntOrNull()?.let { readerId -> remoteUnlockDoor(readerId, card.cardType) }
    }

    override fun unlockDoor() {
        dallanexSdk.openDoorForIntentType()
    }

    override fun remoteUnlockDoor(readerId: Int, cardDesignator: String) {
        dallanexSdk.remoteUnlock(readerId, cardDesignator)
    }

    /**
     * True only for fine location granted without background; for example fine yes and background
     * no gives true, while both granted or fine denied give false.
     */
    fun shouldShowLocationBanner(): Boolean =
        context.isFineLocationPermissionGranted() && !context.isBackgroundLocationPermissionGranted()

    /**
     * Null when no permission list is stored; each entry becomes a PermissionEntity built from its
     * permission name.
     */
    fun permissions() = readStored<Permissions>("permission_list")?.permissions?.map {
        PermissionEntity(it.permission)
    }

    fun sendEmbraceEvent(event: String) {
        // The building comes from the "Building" preference and is an empty string when that key
        // is absent.
        embraceEventsListener.logInfo(
            TrackEventType.DALLANEX_LOG.toString(),
            mapOf(
                "Dallanex" to event,
                "Building" to sharedPreferences.getString("Building", "").toString()
            )
        )
    }

    fun setRemoteCardList() {
        // The reader id and designator become the card number and type, which
        // setRemoteListAdapterCallback reads back; the view receives null when nothing is stored.
        val list = readStored<DallanexRemoteReaderData>("dallanex_remote_readers")?.remoteReaderList?.map {
            CardEntity(
                it.readerId.toString(),
                it.readerDesignator.toString(),
                CardState.READY
            )
        }

        view?.setRemoteCardList(list)
    }

    fun showBluetoothEnableDialog() {
        // The dialog is shown only when Bluetooth is off and the device runs below Android 10 (Q).
        if (isBluetoothEnabled() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return

        view?.showBluetoothEnableDialog()
    }
}
