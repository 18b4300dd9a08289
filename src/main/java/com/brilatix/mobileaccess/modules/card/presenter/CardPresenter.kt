/*
 * Presents a mobile-access card screen: it binds a view, loads localized strings, then starts the
 * MAC manager with a listener that reacts to credential updates and reader range events. On resume
 * it checks reader setup and either loads active credentials or the building's card status, then
 * updates the location banner and the location or Bluetooth dialogs. openDoor maps MAC responses
 * to view messages and analytics events. All calls reach the view through a nullable field, so
 * bindView must come before onViewCreated, and anything arriving after unbindView is skipped.
 */
package com.brilatix.mobileaccess.modules.card.presenter

import android.content.Context
import android.content.SharedPreferences
import android.location.LocationManager
import android.os.Build

import androidx.fragment.app.FragmentActivity

import com.brilatix.app.data.mobileaccess.entities.CardStatus
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.di.TrackEventListener
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.entities.MACResponseType
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.data.macmanager.manager.MACManager
import com.brilatix.mobileaccess.data.macmanager.manager.MacImplementation
import com.brilatix.mobileaccess.entities.mobileaccess.CardEntity
import com.brilatix.mobileaccess.modules.card.CardState
import com.brilatix.mobileaccess.modules.card.contract.CardContract
import com.brilatix.mobileaccess.services.MobileAccessRepository
import com.brilatix.mobileaccess.utils.getBuildingCardStatus
import com.brilatix.mobileaccess.utils.isBluetoothEnabled
import com.brilatix.mobileaccess.utils.isCfConcierge
import com.brilatix.mobileaccess.utils.isReaderSetup
import com.brilatix.mobileaccess.utils.macResponseParam
import com.brilatix.mobileaccess.utils.runOnUiThread
import com.brilatix.mobileaccess.utils.sendOpenDoorEmbraceEvent
import com.brilatix.mobileaccess.utils.sendOpenDoorHelixEvent
import com.brilatix.mobileaccess.utils.setTrackEventType
import com.brilatix.mobileaccess.utils.setTrackEventTypeName
import com.brilatix.mobileaccess.utils.extentions.isBackgroundLocationPermissionGranted
import com.brilatix.mobileaccess.utils.extentions.isFineLocationPermissionGranted

import java.util.Timer

import javax.inject.Inject

import kotlin.concurrent.schedule

import timber.log.Timber

class CardPresenter @Inject constructor(
    private val macManager: MACManager,
    private val context: Context,
    private val mobileAccessRepository: MobileAccessRepository,
    private val embraceEventsListener: EmbraceEventsListener,
    private val sharedPreferences: SharedPreferences,
    private val localizationProvider: LocalizedStringsProvider,
    private val defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
    private val helixEventsListener: TrackEventListener,
    private val locationManager: LocationManager,
    private val defaultModuleCustomizationsProvider: DefaultModuleCustomizationsProvider
) : CardContract.Presenter {

    /**
     * Set by bindView and cleared by unbindView; every use goes through ?. so calls made while
     * unbound do nothing.
     */
    private var view: CardContract.View? = null
    /**
     * Built once in init and handed to macManager.startup each time localization loads.
     */
    private val macListener: MACResponseListener

    init {
        macListener = object : MACResponseListener {
            override fun onReceived(response: MACResponse) {
                // A credentials update rebuilds the list adapter, posted through runOnUiThread
                // because setListAdapter touches the view.
                if (response.type == MACResponseType.ACTIVE_CREDENTIALS &&
                    response.params.first == "Openpath items" &&
                    response.params.second == "updated") {
                    runOnUiThread { setListAdapter() }
                }

                if (response.type == MACResponseType.OPENPATH_READER_FAIL &&
                    response.params.first == "connected") {
                    // Runs on this Timer's own thread after 1000 ms; the banner update is posted
                    // to the UI thread. The view may have been unbound by then, in which case the
                    // banner update is skipped but the event is still sent.
                    val timer = Timer("CHANGE_BACKGROUND_TIMER", false)
                    timer.schedule(1000) {
                        // Cancelling inside the single task lets the non-daemon Timer thread end
                        // after this run instead of lingering.
                        timer.cancel()
                        runOnUiThread { view?.updateReaderBannerVisibility(true) }
                        sendEmbraceEvent(false, response.params.second as String)
                    }
                }

                // Mirrors the reader-fail branch: after the same 1000 ms delay it hides the banner
                // and sends a success event with the reader status.
                if (response.type == MACResponseType.OPENPATH_READERS_IN_RANGE &&
                    response.params.first == "connected") {
                    val timer = Timer("CHANGE_BACKGROUND_TIMER", false)
                    timer.schedule(1000) {
                        timer.cancel()
                        runOnUiThread { view?.updateReaderBannerVisibility(false) }
                        sendEmbraceEvent(true, response.params.second as String)
                    }
                }
            }
        }
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement CardContract.View binds as null, so later view calls are
        // skipped.
        this.view = view as? CardContract.View
    }

    override fun checkBluetooth() {
        // When Bluetooth is on nothing is shown; there is no dialog to dismiss here.
        if(!isBluetoothEnabled()) {
            view?.showDialogErrorEnableBluetoothMessage()
        }
    }

    override fun handleActiveCredentials() {
        // Emissions are acted on only for OPENPATH; for other implementations only the progress
        // observer sees this stream.
        macManager.getActiveCredentials()
            .withDefaultProgressObserver(view)
            .subscribe({ listMacResponses ->
                if (macManager.macImplementation() == MacImplementation.OPENPATH) {
                    // Each response contributes its second param, either as a CardEntity or as a
                    // String, so the resulting list is typed as Any.
                    val listOfIdentifiers = listMacResponses.map { item -> if (item.params.second is CardEntity) { item.params.second as CardEntity } else { item.params.second as String }}
                    // The state depends only on the first response. For example, ("cardObject",
                    // entity) gives READY with every identifier, ("Readers not found", …) gives
                    // READY with an empty list, and an empty list or any other first response
                    // gives GENERATING.
                    if (listOfIdentifiers.isNotEmpty() && (listMacResponses[0].type == MACResponseType.ACTIVE_CREDENTIALS && (
                                listMacResponses[0].params.first == "cardObject" || listMacResponses[0].params.first == "Readers not found"))) {
                        view?.setCardState(CardState.READY)
                        view?.setCardList(if (listMacResponses[0].params.first == "Readers not found") emptyList() else listOfIdentifiers)
                    } else {
                        val cardState = CardState.GENERATING
                        // A single placeholder entry with blank number and type carries the
                        // GENERATING state.
                        val list = listOf(CardEntity(cardNumber = "", cardType = "", status = cardState))
                        view?.setCardState(cardState)
                        view?.setCardList(list)
                    }
                }
            }, {
                // Errors are only logged, so the view keeps whatever state it had before.
                Timber.e(it)
            })
    }

    /**
     * Requires fine location permission and location services on. With && the LocationManager is
     * not queried without permission. Before API 28, either the network or the GPS provider counts
     * as enabled.
     */
    override fun isLocationEnabled() =
        context.isFineLocationPermissionGranted() &&
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            locationManager.isLocationEnabled
        } else {
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                    locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }

    override fun isOpenpath() =
        macManager.macImplementation() == MacImplementation.OPENPATH

    override fun loadLocalization(keys : List<String>?) {
        // Null keys skip the whole block, including macManager.startup.
        keys?.let {
            localizationProvider.getValues(it) { map ->
                view?.setLocalization(map)
                // Runs after setLocalization, so the adapter is built once the localized strings
                // are in the view.
                setListAdapter()
                view?.setContactUsButtonVisible(macManager.macImplementation() == MacImplementation.OPENPATH)
                // The success callback is empty; later results arrive only through macListener.
                macManager.startup({ }, macListener)
            }
        }
    }

    override fun onResume() {
        macManager.isSetup()
            .subscribe({ response ->
                if (isReaderSetup(response) && macResponseParam(response)) {
                    if (macManager.macImplementation() == MacImplementation.OPENPATH ||
                        macManager.macImplementation() == MacImplementation.STID) {
                            handleActiveCredentials()
                        } else {
                            // Other implementations first fetch the default building's card status
                            // and request active credentials only when its state is ACTIVE.
                            getBuildingCardStatus(defaultBuildingUuidProvider, mobileAccessRepository)
                                .subscribe({ status ->
                                    if (status.dataEntity?.state == CardStatus.ACTIVE) {
                                        macManager.getActiveCredentials()
                                    }
                                }, {
                                    Timber.e(it)
                                })
                    }
                }
            }, {
                // Setup-check failures are only logged; the banner and dialog steps below still
                // run.
                Timber.e(it)
            })

        // The banner shows only when fine location is granted, background location is not, and the
        // building is not a concierge one. For example, granting both permissions hides it.
        view?.updateLocationBannerVisibility((context.isFineLocationPermissionGranted() &&
                !context.isBackgroundLocationPermissionGranted() &&
                !isCfConcierge(defaultBuildingUuidProvider, sharedPreferences, context)))

        // Bluetooth is checked only once location is enabled, so the location dialog takes
        // precedence over the Bluetooth one.
        if (!isLocationEnabled()) {
            view?.showDialogEnableLocationMessage(true)
        } else {
            view?.showDialogEnableLocationMessage(false)
            checkBluetooth()
        }

    }

    override fun onViewCreated() {
        // Keys come from the bound view; if bindView has not run, they are null and nothing loads.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun openDoor(cardId: String, cardNumber: String) {
        // The filter drops responses that arrive after unbindView, so no view calls or events
        // follow them.
        macManager.openDoor(cardNumber)
            .withDefaultProgressObserver(view)
            .filter { view != null }
            .subscribe({
            // Only READERS_IN_RANGE with ("complete", "true") counts as success, which marks the
            // card done and sends the success event to Embrace alone.
            if (it.type == MACResponseType.READERS_IN_RANGE &&
                it.params.first == "complete" &&
                it.params.second == "true") {
                    view?.onCardActionDone(cardId)
                    openDoorEmbraceEvent(true, it)
            } else if (it.type == MACResponseType.ERROR &&
                it.params.first == "error" &&
                it.params.second == "No readers in range. Try moving closer.") {
                    // No readers in range shows the move-closer message and sends failure events
                    // to both the Embrace and the Helix listeners.
                    view?.showMoveCloseMessage(cardId, true)
                    openDoorEmbraceEvent(false, it)
                    openDoorHelixEvent(false, it)
            } else if (it.params.second == "Bluetooth not enabled") {
                // Matched on the message text alone, whatever the response type.
                openDoorEmbraceEvent(false, it)
                openDoorHelixEvent(false, it)
                view?.showMoveCloseMessage(cardId, true)
            } else {
                // Any other response shows the message with no analytics event.
                view?.showMoveCloseMessage(cardId, true)
            }
        }, {
            // Stream errors get the same message as an unmatched response, plus a log entry.
            view?.showMoveCloseMessage(cardId, true)
            Timber.e(it)
        })
    }
    override fun sendMailToSupport(currentActivity: FragmentActivity) {
        // Logs are sent only from the callback passed to requestWritePermissions, to the
        // customizable support address with the localized subject.
        view?.requestWritePermissions {
            macManager.sendLogs(
                currentActivity,
                defaultModuleCustomizationsProvider.getSupportEmail,
                context.getString(R.string.email_subject)
            )
        }
    }

    override fun setListAdapter() {
        // The implementation is read from preferences, not from macManager, and falls back to HID
        // when the key is missing or null.
        val macImplementation = sharedPreferences.getString(MAC_IMPLEMENTATION, MacImplementation.HID.implementation) ?: MacImplementation.HID.implementation
        view?.setListAdapter(macImplementation)
    }

    override fun shouldStopScanning() {
        // Scanning is stopped only without background location permission; otherwise it is left
        // running.
        if (!context.isBackgroundLocationPermissionGranted()) {
            Timber.d("CardPresenter - No background permission. Stopping scanning service")
            macManager.stopScanning()
        }
    }

    override fun unbindView() {
        view = null
    }

    private fun openDoorEmbraceEvent(success: Boolean, mobileAccessResponse: MACResponse) {
        // Uses the response's second param as the reader status and the event type name derived
        // from macManager.
        sendOpenDoorEmbraceEvent(
            success,
            mobileAccessResponse.params.second as String,
            defaultBuildingUuidProvider,
            sharedPreferences,
            embraceEventsListener,
            setTrackEventTypeName(macManager)
        )
    }

    private fun openDoorHelixEvent(success: Boolean, mobileAccessResponse: MACResponse) {
        // Same payload as the Embrace event, but sent to the Helix listener with setTrackEventType
        // instead of the type name.
        sendOpenDoorHelixEvent(
            success,
            mobileAccessResponse.params.second as String,
            defaultBuildingUuidProvider,
            sharedPreferences,
            helixEventsListener,
            setTrackEventType(macManager)
        )
    }

    /**
     * Takes the reader status directly and is called from the listener's delayed timer tasks.
     */
    fun sendEmbraceEvent(success: Boolean, readerStatus: String) {
        sendOpenDoorEmbraceEvent(
            success,
            readerStatus,
            defaultBuildingUuidProvider,
            sharedPreferences,
            embraceEventsListener,
            setTrackEventTypeName(macManager))
    }

    companion object {
        /**
         * Preferences key read by setListAdapter to choose the list adapter.
         */
        private const val MAC_IMPLEMENTATION = "macImplementation"
    }
}
