/*
 * Top-level helpers for the mobile access flow: they classify MAC SDK responses, check and request
 * Bluetooth, and send tracking and logging events tagged with the current building. The building
 * reaches the events through shared preferences under the key "Building". getBuildingId subscribes
 * to the default building uuid and writes it in its callback, and the event senders and
 * isCfConcierge then read that key. Unless the Single emits synchronously, the read that follows
 * can still see the earlier value or an empty string.
 */
package com.brilatix.mobileaccess.utils

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.di.TrackEventListener
import com.brilatix.core.entities.track.TrackEntity
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.entities.MACResponseType
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.data.macmanager.manager.MACManager
import com.brilatix.mobileaccess.data.macmanager.manager.MacImplementation
import com.brilatix.mobileaccess.entities.mobileaccess.CardStatusResponseEntity
import com.brilatix.mobileaccess.services.MobileAccessRepository
import com.microsoft.appcenter.utils.HandlerUtils
import io.reactivex.Single

/**
 * True only for an IS_SETUP response whose first parameter is the literal "status"; any other
 * setup response is rejected.
 */
fun isSdkStatus(macResponse: MACResponse) = macResponse.type == MACResponseType.IS_SETUP && macResponse.params.first == "status"

/**
 * Matches only a fatal error whose second parameter is exactly this text, so any other fatal error
 * or a reworded message returns false.
 */
fun isSdkBleError(macResponse: MACResponse) = macResponse.type == MACResponseType.FATAL_ERROR && macResponse.params.second == "Bluetooth not enabled"

/**
 * A Bluetooth-off failure counts as a setup result here, just like a reported status.
 */
fun isReaderSetup(macResponse: MACResponse) = isSdkStatus(macResponse) || isSdkBleError(macResponse)

fun isBluetoothEnabled(): Boolean {
    // A device with no Bluetooth adapter gets a null default adapter and is reported as disabled.
    val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter() ?: return false
    return bluetoothAdapter.isEnabled
}

fun sendServicesHelixEvent(isBleEnabled: Boolean, message: String,
                           defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
                           sharedPreferences: SharedPreferences,
                           helixEventsListener: TrackEventListener,
                           eventType: TrackEventType) {
    // Starts the building uuid refresh; the map below reads the preference key before that write
    // may have landed.
    getBuildingId(defaultBuildingUuidProvider, sharedPreferences)
    // The caller's message becomes the key for the Bluetooth flag, e.g. message "Services" with
    // false yields {"Services": false, "Building": storedUuid}.
    helixEventsListener.sendHelixEvent(TrackEntity(
        eventType,
        mapOf(
            message to isBleEnabled,
            "Building" to sharedPreferences.getString("Building", ""))
    ))
}

fun sendOpenDoorHelixEvent(isBleEnabled: Boolean, readerStatus: String,
                           defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
                           sharedPreferences: SharedPreferences,
                           helixEventsListener: TrackEventListener,
                           eventType: TrackEventType) {
    getBuildingId(defaultBuildingUuidProvider, sharedPreferences)
    // Unlike the services event, the Bluetooth flag is always keyed "Bluetooth" and the reader
    // status is added as a third entry.
    helixEventsListener.sendHelixEvent(TrackEntity(
        eventType,
        mapOf(
            "Bluetooth" to isBleEnabled,
            "Building" to sharedPreferences.getString("Building", ""),
            "Reader status" to readerStatus)
    ))
}

fun sendServicesEmbraceEvent(isBleEnabled: Boolean, message: String,
                             defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
                             sharedPreferences: SharedPreferences,
                             embraceEventsListener: EmbraceEventsListener,
                             eventType: String) {
    getBuildingId(defaultBuildingUuidProvider, sharedPreferences)
    // getString returns a nullable type, and toString() makes the logged value a non-null String.
    embraceEventsListener.logInfo(eventType, mapOf(message to isBleEnabled,
            "Building" to sharedPreferences.getString("Building", "").toString()))
}

fun sendOpenDoorEmbraceEvent(isBleEnabled: Boolean, readerStatus: String,
                             defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
                             sharedPreferences: SharedPreferences,
                             embraceEventsListener: EmbraceEventsListener,
                             eventType: String) {
    getBuildingId(defaultBuildingUuidProvider, sharedPreferences)
    embraceEventsListener.logInfo(eventType, mapOf(
            "Bluetooth" to isBleEnabled,
            "Building" to sharedPreferences.getString("Building", "").toString(),
            "Reader status" to readerStatus))
}

fun runOnUiThread(callback: () -> Unit) {
    // Delegates to App Center's HandlerUtils so the callback runs on the UI thread.
    HandlerUtils.runOnUiThread { callback.invoke() }
}

fun embraceLogInfo(message: String, embraceEventsListener: EmbraceEventsListener) {
    embraceEventsListener.logInfo(message)
}

// Stores the default building uuid in the preferences once it is emitted
fun getBuildingId(defaultBuildingUuidProvider: DefaultBuildingUuidProvider, sharedPreferences: SharedPreferences) {
    // The empty error handler drops failures, so the stored building simply stays as it was.
    defaultBuildingUuidProvider.getDefaultBuildingUuid.subscribe({ id ->
        sharedPreferences.edit().putString("Building", id).apply()
    }, { })
}

/**
 * Chains the building uuid into the card status request, so a failure in either step fails the
 * returned Single.
 */
fun getBuildingCardStatus(defaultBuildingUuidProvider: DefaultBuildingUuidProvider, mobileAccessRepository: MobileAccessRepository)
        : Single<CardStatusResponseEntity> =
        defaultBuildingUuidProvider.getDefaultBuildingUuid.flatMap { mobileAccessRepository.getCardStatus(it) }

/**
 * Every implementation other than OPENPATH, not only HID, maps to HID_LOG.
 */
fun setTrackEventType(macManager: MACManager): TrackEventType =
        if (macManager.macImplementation() == MacImplementation.OPENPATH) TrackEventType.OPENPATH_LOG else TrackEventType.HID_LOG

fun setTrackEventTypeName(macManager: MACManager) = setTrackEventType(macManager).displayName

fun isCfConcierge(defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
                  sharedPreferences: SharedPreferences, context: Context): Boolean {
    getBuildingId(defaultBuildingUuidProvider, sharedPreferences)
    // The matching building uuids come from a string array resource, and the check below is an
    // exact string match against the stored building.
    val cfPortfolio = context.resources.getStringArray(R.array.cf_portfolio_uuid)
    val currentBuildingUUID = sharedPreferences.getString("Building", "")
    return cfPortfolio.contains(currentBuildingUUID)
}

fun macResponseParam(macResponse: MACResponse): Boolean {
    // Only a String second parameter is parsed; toBoolean gives true only for "true" ignoring
    // case, so "yes", "1" or a non-string value all give false.
    return if (macResponse.params.second is String) {
        (macResponse.params.second as String).toBoolean()
    } else {
        false
    }
}

/**
 * Uses the raw action string of BluetoothAdapter.ACTION_REQUEST_ENABLE and starts it without a
 * result callback, so the caller is not told whether the user enabled Bluetooth.
 */
fun showDialogEnableBluetooth(fragment: Fragment) =
        fragment.startActivity(Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"))
