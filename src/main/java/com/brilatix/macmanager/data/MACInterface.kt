/*
 * Defines the operations that a mobile-access controller offers. Every operation with a result
 * returns a Single of MACResponse, except getActiveCredentials, which returns a list. Scanning and
 * teardown return nothing.
 */
package com.brilatix.macmanager.data

import androidx.fragment.app.FragmentActivity
import com.brilatix.macmanager.entities.MACResponse
import io.reactivex.Single

/**
 * What every mobile-access controller (HID, Openpath, STid) offers. startup must run first; events
 * that arrive later go to the listener given there.
 */
interface MACInterface {
    fun startup(callback: () -> Unit, macListener: MACResponseListener): Single<MACResponse>
    fun setStarted(started: Boolean): Single<MACResponse>
    fun startUITakeover(): Single<MACResponse>
    fun sendLogs(currentActivity: FragmentActivity, supportEmail: String, subject: String): Single<MACResponse>
    fun getActiveCredentials(): Single<List<MACResponse>>
    /**
     * The door id is nullable, so each implementation has to handle a call without a door.
     */
    fun openDoor(doorId: String?): Single<MACResponse>
    fun clearUser(): Single<MACResponse>
    fun markDeviceAsSetup(): Single<MACResponse>
    fun generateDeviceSetupCode(): Single<MACResponse>
    fun submitSetupCode(setupCode: String?): Single<MACResponse>
    fun syncDevice(): Single<MACResponse>
    fun clearActiveCredentials(): Single<MACResponse>
    fun isSetup(): Single<MACResponse>
    fun isScanning(): Single<MACResponse>
    fun getLog(callback: () -> Unit): Single<MACResponse>
    /**
     * These three return no Single, so the caller gets no result or error from them.
     */
    fun startScan()
    fun stopScanning()
    fun onDestroy()
}
