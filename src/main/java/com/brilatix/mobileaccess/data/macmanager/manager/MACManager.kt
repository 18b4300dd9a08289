package com.brilatix.mobileaccess.data.macmanager.manager

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.utils.ConstantsKt
import com.brilatix.macmanager.data.MACInterface
import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.mobileaccess.data.macmanager.hid.HidController
import com.brilatix.mobileaccess.data.macmanager.openpath.OpenpathController
import com.ixtarex.stidcontroller.StidController
import com.ixtarex.stidcontroller.services.StidRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * The MACInterface the screens use. Every call goes to the controller of the building's
 * mobile-access integration, read from the "macImplementation" preference at the time of the
 * call: Openpath, STid, or HID Origo for any other value (also when none is stored). Each
 * controller is built on first use and then kept.
 */
class MACManager @Inject constructor(
    private val context: Context,
    private val application: Application,
    private val sharedPreferences: SharedPreferences,
    private val stidRepository: StidRepository,
    private val embraceEventsListener: EmbraceEventsListener
) : MACInterface {

    private val hidController by lazy { HidController(context, sharedPreferences, embraceEventsListener) }
    private val openpathController by lazy { OpenpathController(application, context, sharedPreferences) }
    private val stidController by lazy { StidController(context, sharedPreferences, stidRepository) }

    fun macImplementation(): MacImplementation {
        val stored = sharedPreferences.getString(ConstantsKt.MAC_IMPLEMENTATION, "")
        return MacImplementation.values().firstOrNull { it.implementation == stored } ?: MacImplementation.HID
    }

    /**
     * True when the building's access control system issues the invitations (the user then sets
     * up with one of them) rather than the device asking for a credential.
     */
    fun isACSInitiateFlow(): Boolean = sharedPreferences.getBoolean(ConstantsKt.MAC_ACS_INITIATED_FLOW, false)

    private fun controller(): MACInterface = when (macImplementation()) {
        MacImplementation.OPENPATH -> openpathController
        MacImplementation.STID -> stidController
        MacImplementation.HID -> hidController
    }

    override fun startup(callback: () -> Unit, macListener: MACResponseListener): Single<MACResponse> =
        controller().startup(callback, macListener)

    override fun setStarted(started: Boolean): Single<MACResponse> = controller().setStarted(started)

    override fun startUITakeover(): Single<MACResponse> = controller().startUITakeover()

    override fun sendLogs(currentActivity: FragmentActivity, supportEmail: String, subject: String): Single<MACResponse> =
        controller().sendLogs(currentActivity, supportEmail, subject)

    override fun getActiveCredentials(): Single<List<MACResponse>> = controller().getActiveCredentials()

    override fun openDoor(doorId: String?): Single<MACResponse> = controller().openDoor(doorId)

    override fun clearUser(): Single<MACResponse> = controller().clearUser()

    override fun markDeviceAsSetup(): Single<MACResponse> = controller().markDeviceAsSetup()

    override fun generateDeviceSetupCode(): Single<MACResponse> = controller().generateDeviceSetupCode()

    override fun submitSetupCode(setupCode: String?): Single<MACResponse> = controller().submitSetupCode(setupCode)

    override fun syncDevice(): Single<MACResponse> = controller().syncDevice()

    override fun clearActiveCredentials(): Single<MACResponse> = controller().clearActiveCredentials()

    override fun isSetup(): Single<MACResponse> = controller().isSetup()

    override fun isScanning(): Single<MACResponse> = controller().isScanning()

    override fun getLog(callback: () -> Unit): Single<MACResponse> = controller().getLog(callback)

    override fun startScan() = controller().startScan()

    override fun stopScanning() = controller().stopScanning()

    override fun onDestroy() = controller().onDestroy()
}
