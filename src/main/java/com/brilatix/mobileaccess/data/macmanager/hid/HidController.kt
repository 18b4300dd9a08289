/*
 * Adapts the HID Origo mobile keys SDK to the app's MACInterface. startup initializes the SDK once
 * with twist-and-go and tap opening triggers, registers the reader, HCE and close-scan receivers,
 * and stores the MACResponseListener that the SDK callbacks report through. Setup goes through
 * submitSetupCode or generateDeviceSetupCode, and its result arrives in registerCallback, while a
 * per-building onboarding flag in SharedPreferences backs isSetup. getActiveCredentials lists the
 * keys, starts foreground scanning and adds a ClosestLockTrigger whose range changes become
 * READERS_IN_RANGE events, and openDoor asks that trigger for the closest reader. stopScanning,
 * clearUser and onDestroy undo the scan, the trigger and the receivers.
 */
package com.brilatix.mobileaccess.data.macmanager.hid

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.nfc.NfcAdapter
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

import androidx.fragment.app.FragmentActivity

import com.hid.origo.OrigoKeysApiFactory
import com.hid.origo.api.OrigoApiConfiguration
import com.hid.origo.api.OrigoMobileKey
import com.hid.origo.api.OrigoMobileKeys
import com.hid.origo.api.OrigoMobileKeysApi
import com.hid.origo.api.OrigoMobileKeysCallback
import com.hid.origo.api.OrigoMobileKeysException
import com.hid.origo.api.OrigoMobileKeysProgressCallback
import com.hid.origo.api.OrigoProgressEvent
import com.hid.origo.api.OrigoReaderConnectionController
import com.hid.origo.api.OrigoReaderConnectionInfoType
import com.hid.origo.api.ble.OrigoBluetoothMode
import com.hid.origo.api.ble.OrigoOpeningResult
import com.hid.origo.api.ble.OrigoOpeningStatus
import com.hid.origo.api.ble.OrigoOpeningType
import com.hid.origo.api.ble.OrigoReader
import com.hid.origo.api.ble.OrigoReaderConnectionCallback
import com.hid.origo.api.ble.OrigoReaderConnectionListener
import com.hid.origo.api.ble.OrigoScanConfiguration
import com.hid.origo.api.ble.OrigoScanMode
import com.hid.origo.api.ble.OrigoTapOpeningTrigger
import com.hid.origo.api.ble.OrigoTwistAndGoOpeningTrigger
import com.hid.origo.api.hce.OrigoHceConnectionCallback
import com.hid.origo.api.hce.OrigoHceConnectionListener
import com.hid.origo.api.hce.OrigoNfcConfiguration
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.macmanager.data.MACInterface
import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.entities.MACResponseType
import com.brilatix.mobileaccess.entities.mobileaccess.CardEntity
import com.brilatix.mobileaccess.modules.card.CardState

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class HidController @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val embraceEventsListener: EmbraceEventsListener
) : MACInterface,
    OrigoReaderConnectionListener,
    OrigoHceConnectionListener,
    OrigoKeysApiFactory {

    /**
     * Every Single returned here except generateDeviceSetupCode's subscribes on the io scheduler
     * and is delivered on the Android main thread through observeOnScheduler.
     */
    private val subscribeOnScheduler: Scheduler = Schedulers.io()
    private val observeOnScheduler: Scheduler = AndroidSchedulers.mainThread()
    /**
     * Assigned only in startup; registerCallback, the reader and HCE listener methods and
     * sendReadersInRangeEvent all read it, so calling any of them before startup throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var macResponseListener: MACResponseListener

    /**
     * Receives HID_CLOSE_ACTION broadcasts. It is unregistered both by stopScanning and by
     * releaseReceivers, so the second unregister can fail, which is why both calls are wrapped in
     * try.
     */
    private var hidReceiver: BroadcastReceiver? = null
    private var readerConnectionCallback: OrigoReaderConnectionCallback? = null
    private var hceConnectionCallback: OrigoHceConnectionCallback? = null
    /**
     * Created in startup if unset, and replaced by clearUser. It must exist before
     * getActiveCredentials adds it to the scan and before openDoor calls openClosestReader.
     */
    private lateinit var closestLockTrigger: ClosestLockTrigger
    /**
     * True while closestLockTrigger sits in the scan's rootOpeningTrigger. getActiveCredentials
     * sets it and stopScanning clears it, which keeps the trigger from being added twice.
     */
    private var triggerInScan = false
    /**
     * Replaced in startup by the same SDK instance once it is initialized; isScanning and
     * stopScanning check its isInitialized before touching the reader connection controller.
     */
    private var mobileKeysFactory: OrigoMobileKeysApi = OrigoMobileKeysApi.getInstance()

    /**
     * Completion handler for endpointSetup. On success it reports SETUP_STATUS with "true" and at
     * once requests an endpointUpdate; on failure it reports "false" and requests nothing more.
     */
    private var registerCallback: OrigoMobileKeysCallback = object : OrigoMobileKeysCallback {
        override fun handleMobileKeysTransactionCompleted() {
            Timber.d("HidController: handleMobileKeysTransactionCompleted")
            macResponseListener.onReceived(
                MACResponse(MACResponseType.SETUP_STATUS, Pair(MAC_COMPLETE, "true"))
            )
            mobileKeys.endpointUpdate(statusCallback)
        }

        override fun handleMobileKeysTransactionFailed(mobileKeysException: OrigoMobileKeysException) {
            Timber.e("HidController: handleMobileKeysTransactionFailed - $mobileKeysException")
            macResponseListener.onReceived(
                MACResponse(MACResponseType.SETUP_STATUS, Pair(MAC_COMPLETE, "false"))
            )
        }
    }

    /**
     * Receives endpointUpdate results from registerCallback and syncDevice; only a failure has an
     * effect, and it is just logged.
     */
    private var statusCallback: OrigoMobileKeysProgressCallback = object : OrigoMobileKeysProgressCallback {
        override fun handleMobileKeysTransactionCompleted() {}

        override fun handleMobileKeysTransactionProgress(origoProgressEvent: OrigoProgressEvent) {}

        override fun handleMobileKeysTransactionFailed(mobileKeysException: OrigoMobileKeysException) {
            Timber.e("HidController: failed to update endpoint - $mobileKeysException")
        }
    }

    /**
     * Turns ClosestLockTrigger range changes into READERS_IN_RANGE events for macResponseListener.
     */
    private val lockInRangeListener = object : ClosestLockTrigger.LockInRangeListener {
        override fun onLockInRange(inRange: Boolean) {
            sendReadersInRangeEvent(inRange)
        }
    }

    /**
     * The mobileKeys and readerConnectionController used throughout the class are read through
     * these OrigoKeysApiFactory getters, so they always reflect the current mobileKeysFactory.
     */
    override fun getMobileKeys(): OrigoMobileKeys = mobileKeysFactory.mobileKeys

    override fun getOrigoScanConfiguration(): OrigoScanConfiguration = readerConnectionController.scanConfiguration

    override fun getReaderConnectionController(): OrigoReaderConnectionController =
        mobileKeysFactory.origiReaderConnectionController

    /**
     * A device without a Bluetooth adapter, where getDefaultAdapter returns null, counts the same
     * as one with Bluetooth off.
     */
    private fun bluetoothEnabled(): Boolean {
        val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled
    }

    /**
     * Clears the onboarding flag before the SDK work, so the flag stays false even when
     * deactivation fails. The flag key is the stored building name plus the suffix; for example,
     * building "A" gives "A_isHidOnboardingCompleted".
     */
    override fun clearActiveCredentials(): Single<MACResponse> {
        sharedPreferences.edit().putBoolean(
            "${sharedPreferences.getString(SHARED_PREF_BUILDING, "")}$HID_ONBOARDING_COMPLETED",
            false
        ).apply()
        return try {
            // Each listed key is deactivated in turn. Any exception stops the loop and turns the
            // result into a CLEAR_ACTIVE_CREDENTIALS response whose first value is "error".
            if (mobileKeys.listMobileKeys().isNotEmpty()) {
                mobileKeys.listMobileKeys().forEach {
                    mobileKeys.deactivateKey(it)
                }
            }

            Single.just(MACResponse(MACResponseType.CLEAR_ACTIVE_CREDENTIALS, Pair(MAC_COMPLETE, "")))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        } catch (OrigoMobileKeysException: Exception) {
            Timber.w(OrigoMobileKeysException)
            Single.just(MACResponse(MACResponseType.CLEAR_ACTIVE_CREDENTIALS, Pair("error", "")))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        }
    }

    /**
     * stopScanning removes the old trigger from a running scan and resets triggerInScan. The fresh
     * trigger is then added by the next getActiveCredentials.
     */
    override fun clearUser(): Single<MACResponse> {
        stopScanning()
        closestLockTrigger = ClosestLockTrigger(lockInRangeListener)
        sharedPreferences.edit().putBoolean(
            "${sharedPreferences.getString(SHARED_PREF_BUILDING, "")}$HID_ONBOARDING_COMPLETED",
            false
        ).apply()
        return Single.just(MACResponse(MACResponseType.CLEAR_USER, Pair(MAC_COMPLETE, "")))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    /**
     * The setup outcome arrives later through registerCallback. The returned Single only says
     * setup was requested, and it has no schedulers, so it emits on the subscriber's thread.
     */
    override fun generateDeviceSetupCode(): Single<MACResponse> {
        this.mobileKeys.endpointSetup(registerCallback, "")
        return Single.just(MACResponse(MACResponseType.SETUP_STATUS, Pair(MAC_SETUP, "true")))
    }

    /**
     * Walks through four outcomes in order: endpoint not set up, listing throws, listing is null,
     * or success. Only success starts scanning and adds the trigger.
     */
    override fun getActiveCredentials(): Single<List<MACResponse>> {
        if (!mobileKeys.isEndpointSetupComplete) {
            // HCE is turned off while the endpoint is not set up, and the caller gets an ERROR
            // response carrying MAC_SETUP "false".
            readerConnectionController.disableHce()
            Timber.i("HidController: getActiveCredentials - isEndpointSetupComplete - false")
            return Single.just(
                listOf(
                    MACResponse(
                        MACResponseType.ERROR,
                        Pair(MAC_SETUP, "false")
                    )
                )
            )
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        }
        val listMobileKeys: List<OrigoMobileKey?>? = try {
            mobileKeys.listMobileKeys()
        } catch (OrigoMobileKeysException: OrigoMobileKeysException) {
            Timber.e("HidController: getActiveCredentials - listMobileKeys - $OrigoMobileKeysException")
            return Single.just(
                listOf(
                    MACResponse(
                        MACResponseType.ERROR,
                        Pair(MAC_ERROR, "There was an error getting your mobile keys.")
                    )
                )
            )
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        }

        // A null list also stops any running scan, unlike the exception path above, which leaves
        // scanning as it is.
        if (listMobileKeys == null) {
            stopScanning()
            Timber.e("HidController: getActiveCredentials - listMobileKeys - null")
            return Single.just(
                listOf(
                    MACResponse(
                        MACResponseType.ERROR,
                        Pair(MAC_ERROR, "There was an error getting your mobile keys.")
                    )
                )
            )
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        }
        val macResponse = ArrayList<MACResponse>()
        // Null entries are skipped; for example, three keys with one null give two
        // ACTIVE_CREDENTIALS responses. Each card is marked READY, and its key's fields are logged
        // under TAG. An empty list still goes on to start scanning.
        listMobileKeys.listIterator().forEach { key ->
            if (key != null) {
                macResponse.add(
                    MACResponse(
                        MACResponseType.ACTIVE_CREDENTIALS,
                        Pair("cardNumber", CardEntity(key.externalId, key.cardNumber, CardState.READY))
                    )
                )
                embraceEventsListener.logInfo(
                    TAG, mapOf(
                        "externalId" to key.externalId,
                        "cardNumber" to key.cardNumber,
                        "identifier" to key.identifier,
                        "issuer" to key.issuer,
                        "label" to key.label,
                        "type" to key.type,
                        "isActivated" to key.isActivated
                    )
                )
            }
        }
        // Scanning starts only once. HCE is enabled before foreground scanning starts with the
        // unlock notification.
        if (!this.readerConnectionController.isScanning) {
            Timber.d("HidController - Starting scanning service")
            readerConnectionController.enableHce()
            readerConnectionController.startForegroundScanning(UnlockNotification.create(context))
            Timber.d("HidController - Is scanning: ${this.readerConnectionController.isScanning}")
        }
        // This controller's trigger joins the scan once, whether it started the scan or found it
        // running (the scan is the SDK's, shared by every controller). Registering the trigger
        // makes range changes reach lockInRangeListener and so the READERS_IN_RANGE events.
        if (!triggerInScan) {
            // Needs closestLockTrigger to be set by startup or clearUser first, or the lateinit
            // read throws.
            readerConnectionController.scanConfiguration.rootOpeningTrigger.add(closestLockTrigger)
            triggerInScan = true
        }

        Timber.d("HidController: getActiveCredentials - listMobileKeys - ${macResponse.forEach { it.params.second }}")
        return Single.just(macResponse.toList())
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun getLog(callback: () -> Unit): Single<MACResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Unlike the other responses, the pair's second value is a Boolean. Before initialization, the
     * reader connection controller is not touched and the result is ("error", false).
     */
    override fun isScanning(): Single<MACResponse> {
        return if (mobileKeysFactory.isInitialized) {
            Single.just(MACResponse(MACResponseType.IS_SCANNING, Pair(MAC_COMPLETE, readerConnectionController.isScanning)))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        } else {
            Single.just(MACResponse(MACResponseType.IS_SCANNING, Pair("error", false)))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        }
    }

    /**
     * The SDK's endpoint state is only logged, and an exception while reading it is ignored. The
     * returned status comes from the stored onboarding flag for the current building, negated and
     * mapped through getIfOrElse.
     */
    override fun isSetup(): Single<MACResponse> {
        if (!bluetoothEnabled()) {
            Timber.e("HidController: isSetup - bluetooth is not enabled")
            return Single.just(
                MACResponse(
                    MACResponseType.FATAL_ERROR,
                    Pair(
                        MAC_ERROR,
                        "Bluetooth not enabled"
                    )
                )
            )
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        }
        try {
            val endpointStatus = mobileKeys.isEndpointSetupComplete()
            Timber.d("HidController: isSetup - endpointStatus - $endpointStatus")
        } catch (ignored: OrigoMobileKeysException) {
            Timber.e("HidController - isSetup: Exception occurred while verifying isEndpointSetupComplete")
        }

        return Single.just(MACResponse(MACResponseType.IS_SETUP, Pair("status", (!sharedPreferences.getBoolean("${sharedPreferences.getString(SHARED_PREF_BUILDING, "")}$HID_ONBOARDING_COMPLETED", false)).getIfOrElse("false", "true"))))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun markDeviceAsSetup(): Single<MACResponse> {
        TODO("Not yet implemented")
    }

    /**
     * stopScanning unregisters hidReceiver without clearing the field, so releaseReceivers tries
     * again and its try/catch absorbs that second unregister.
     */
    override fun onDestroy() {
        stopScanning()
        releaseReceivers()
    }

    /**
     * Also runs at the start of startup, so a repeated startup replaces the receivers instead of
     * registering a second set.
     */
    private fun releaseReceivers() {
        hidReceiver?.let {
            try {
                context.unregisterReceiver(it)
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
        hidReceiver = null
        readerConnectionCallback?.unregisterReceiver()
        readerConnectionCallback = null
        hceConnectionCallback?.unregisterReceiver()
        hceConnectionCallback = null
    }

    override fun onHceSessionInfo(infoType: OrigoReaderConnectionInfoType?) {
    }

    /**
     * An absent NFC adapter counts the same as a disabled one. The phone vibrates in either case.
     */
    override fun onHceSessionOpened() {
        when {
            NfcAdapter.getDefaultAdapter(context)?.isEnabled != true -> {
                Timber.e("HidController: onHceSessionOpened - nfc is not enabled")
                macResponseListener.onReceived(MACResponse(MACResponseType.ERROR, Pair(MAC_ERROR, "NFC not enabled")))
            }
            else -> {
                Timber.d("HidController: onHceSessionOpened - success")
                macResponseListener.onReceived(MACResponse(MACResponseType.READER_CONNECTED, Pair("connected", "true")))
            }
        }
        vibrateOnTry()
    }

    override fun onHceSessionClosed(code: Int) {
    }

    /**
     * With Bluetooth off, a generic ERROR is sent; otherwise READER_FAIL is sent. The type and
     * status are only logged, and the phone vibrates either way.
     */
    override fun onReaderConnectionFailed(reader: OrigoReader?, type: OrigoOpeningType?, status: OrigoOpeningStatus?) {
        when {
            !bluetoothEnabled() -> {
                Timber.e("HidController: onReaderConnectionFailed - bluetooth is not enabled")
                macResponseListener.onReceived(MACResponse(MACResponseType.ERROR, Pair(MAC_ERROR, "error")))
            }
            else -> {
                Timber.d("HidController: onReaderConnectionFailed - $type - $status")
                macResponseListener.onReceived(MACResponse(MACResponseType.READER_FAIL, Pair(MAC_ERROR, "error")))
            }
        }
        vibrateOnTry()
    }

    override fun onReaderConnectionOpened(reader: OrigoReader?, type: OrigoOpeningType?) {
        // A null reader gives the string "null" here, because Kotlin's toString on a nullable
        // value returns "null".
        val fob = reader.toString()

        when {
            !bluetoothEnabled() -> {
                Timber.e("HidController: onReaderConnectionOpened - bluetooth is not enabled")
                macResponseListener.onReceived(MACResponse(MACResponseType.ERROR, Pair(MAC_ERROR, "Bluetooth not enabled")))
            }
            else -> {
                Timber.d("HidController: onReaderConnectionOpened - $type")
                // READER_CONNECTED is sent before the LOG event that names the reader, so
                // listeners see the connection first.
                macResponseListener.onReceived(MACResponse(MACResponseType.READER_CONNECTED, Pair("connected", "true")))
                macResponseListener.onReceived(MACResponse(MACResponseType.LOG, Pair("params", "reader connected: $fob")))
            }
        }
        vibrateOnTry()
    }

    override fun onReaderConnectionClosed(reader: OrigoReader?, result: OrigoOpeningResult?){
    }

    /**
     * Tries three checks in order: Bluetooth on, the trigger usable (openClosestReader throws
     * IllegalStateException when not scanning), and a reader in range. Only when all pass does it
     * return READERS_IN_RANGE complete "true".
     */
    override fun openDoor(doorId: String?): Single<MACResponse> {
        if (!bluetoothEnabled()) {
            Timber.e("HidController: openDoor - bluetooth is not enabled")
            return Single.just(MACResponse(MACResponseType.FATAL_ERROR, Pair(MAC_ERROR, "Bluetooth not enabled")))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        }
        val inRange = try {
            closestLockTrigger.openClosestReader()
        } catch (e: IllegalStateException) {
            return Single.just(
                MACResponse(
                    MACResponseType.ERROR,
                    Pair(MAC_ERROR, "Trying to open reader when not scanning, please verify that scanning has started")
                )
            )
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        }

        if (!inRange) {
            Timber.d("HidController: openDoor - try to move closer")
            return Single.just(MACResponse(MACResponseType.ERROR, Pair(MAC_ERROR, "No readers in range. Try moving closer.")))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        }

        Timber.d("HidController: openDoor - success")
        return Single.just(MACResponse(MACResponseType.READERS_IN_RANGE, Pair(MAC_COMPLETE, "true")))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun sendLogs(currentActivity: FragmentActivity, supportEmail: String, subject: String): Single<MACResponse> {
        return Single.just(MACResponse(MACResponseType.LOG, Pair("", "")))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    /**
     * The status is sent as the string "true" or "false", not as a Boolean.
     */
    private fun sendReadersInRangeEvent(inRange: Boolean) {
        Timber.d("HidController: sendReadersInRangeEvent - $inRange")
        macResponseListener.onReceived(MACResponse(MACResponseType.READERS_IN_RANGE, Pair("status", inRange.toString())))
    }

    override fun setStarted(started: Boolean): Single<MACResponse> {
        Timber.d("HidController: setStarted - $started")
        return Single.just(MACResponse(MACResponseType.SETUP_STATUS, Pair(MAC_COMPLETE, "true")))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun startScan() {
    }

    override fun startUITakeover(): Single<MACResponse> {
        TODO("Not yet implemented")
    }

    /**
     * The listener is stored first because the SDK callbacks registered below report through it.
     */
    override fun startup(callback: () -> Unit, macListener: MACResponseListener): Single<MACResponse> {
        macResponseListener = macListener
        val allowBackgroundScanning = true
        val bluetoothMode = OrigoBluetoothMode.DUAL
        // The scan offers two opening triggers: twist-and-go and tap. Background scanning is
        // allowed, and dual Bluetooth mode is used only where the device supports it.
        val scanConfiguration = OrigoScanConfiguration.Builder(
            arrayOf(
                OrigoTwistAndGoOpeningTrigger(context),
                OrigoTapOpeningTrigger(context),
            ),
            TWO
        )
            .setScanMode(OrigoScanMode.OPTIMIZE_PERFORMANCE)
            .setAllowBackgroundScanning(allowBackgroundScanning)
            .setBluetoothModeIfSupported(bluetoothMode)
            .build()

        val origoNfcConfiguration: OrigoNfcConfiguration = OrigoNfcConfiguration.Builder().build()

        val origoApiConfiguration: OrigoApiConfiguration = OrigoApiConfiguration.Builder()
            .setApplicationId(HID_APP_INIT_ID)
            .setApplicationDescription(HID_APP_INIT_ID)
            .setNfcParameters(origoNfcConfiguration)
            .build()

        val mobile: OrigoMobileKeysApi = OrigoMobileKeysApi.getInstance()

        // The SDK is initialized only once per process. If it is still not initialized after
        // initialize, startup throws IllegalStateException before any receiver is registered, and
        // the caller must handle it.
        if (!mobile.isInitialized) {
            mobile.initialize(context, origoApiConfiguration, scanConfiguration, HID_APP_INIT_ID)
            if(!mobile.isInitialized) {
                Timber.e("HidController: start - hid failed factory")
                throw IllegalStateException()
            }
        }
        Timber.d("HidController: start - hid success factory started")
        mobileKeysFactory = mobile

        releaseReceivers()
        readerConnectionCallback = OrigoReaderConnectionCallback(context).also { it.registerReceiver(this) }
        hidReceiver = HidBroadcastReceiver()
        // A failed registration is only logged, and startup goes on without the close-scan
        // receiver.
        try {
            context.registerReceiver(hidReceiver, IntentFilter(HID_CLOSE_ACTION))
        } catch (e: Exception) {
            Timber.w(e)
        }
        hceConnectionCallback = OrigoHceConnectionCallback(context).also { it.registerReceiver(this) }
        // The trigger is assigned before callback() so anything the callback calls, such as
        // getActiveCredentials or openDoor, finds it set. A later startup keeps the one that
        // scanning has already registered.
        if (!::closestLockTrigger.isInitialized) closestLockTrigger = ClosestLockTrigger(lockInRangeListener)

        Timber.d("HidController: startup - callback invoke")
        // callback runs after the SDK, the receivers and the trigger are ready, but before the
        // STARTUP_STATUS Single is returned.
        callback()

        return Single.just(MACResponse(MACResponseType.STARTUP_STATUS, Pair(MAC_COMPLETE, "true")))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    /**
     * Does nothing unless the SDK is initialized and a scan is running; in that case triggerInScan
     * keeps its value.
     */
    override fun stopScanning() {
        if (mobileKeysFactory.isInitialized) {
            if (readerConnectionController.isScanning) {
                // A controller that was never started has no trigger of its own in the scan.
                if (::closestLockTrigger.isInitialized) readerConnectionController.scanConfiguration.rootOpeningTrigger.remove(closestLockTrigger)
                triggerInScan = false

                // The receiver is unregistered but the field keeps it, so releaseReceivers later
                // unregisters it again inside its own try/catch.
                hidReceiver?.let {
                    try {
                        context.unregisterReceiver(it)
                    } catch (e: Exception) {
                        Timber.w(e)
                    }
                }

                // The scan is stopped before HCE is disabled, which undoes the enableHce and
                // startForegroundScanning pair in getActiveCredentials.
                readerConnectionController.stopScanning()
                readerConnectionController.disableHce()
            }
        }
    }

    /**
     * The onboarding flag is set before endpointSetup and reset to false only if that call throws
     * synchronously. The returned "true" means the code was submitted; the final result comes
     * through registerCallback.
     */
    override fun submitSetupCode(setupCode: String?): Single<MACResponse> {
        return try {
            sharedPreferences.edit().putBoolean("${sharedPreferences.getString(SHARED_PREF_BUILDING, "")}$HID_ONBOARDING_COMPLETED", true).apply()
            this.mobileKeys.endpointSetup(registerCallback, setupCode)
            Timber.d("HidController: submitSetupCode - endpointSetup")
            Single.just(MACResponse(MACResponseType.SETUP_STATUS, Pair(MAC_COMPLETE, "true")))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        } catch (e: Exception) {
            sharedPreferences.edit().putBoolean("${sharedPreferences.getString(SHARED_PREF_BUILDING, "")}$HID_ONBOARDING_COMPLETED", false).apply()
            Timber.e("HidController: submitSetupCode - $e")
            Single.just(MACResponse(MACResponseType.SETUP_STATUS, Pair(MAC_COMPLETE, "false")))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        }
    }

    override fun syncDevice(): Single<MACResponse> {
        // The endpoint update is requested before the Bluetooth check, so it runs even when the
        // response is FATAL_ERROR. Its own result reaches only statusCallback.
        mobileKeys.endpointUpdate(statusCallback)

        val macResponse = when {
            !bluetoothEnabled() -> {
                Timber.e("HidController: syncDevice - bluetooth is not enabled")
                MACResponse(MACResponseType.FATAL_ERROR, Pair(MAC_ERROR, "Bluetooth not enabled"))
            }
            else -> {
                Timber.d("HidController: syncDevice - success")
                MACResponse(MACResponseType.SYNC_STATUS, Pair(MAC_COMPLETE, "true"))
            }
        }

        return Single.just(macResponse)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    /**
     * Plays a waveform with no delay, 400 ms on, no pause and 400 ms on, which gives about 800 ms
     * of vibration; a repeat index of -1 plays it once. Below API 26, the same pattern goes
     * through the older vibrate(long[], int).
     */
    private fun vibrateOnTry() {
        val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createWaveform(longArrayOf(TYPE_VALUE, VIBRATE_TIME, TYPE_VALUE, VIBRATE_TIME), -ONE))
        } else {
            v.vibrate(longArrayOf(TYPE_VALUE, VIBRATE_TIME, TYPE_VALUE, VIBRATE_TIME), -ONE)
        }
    }

    /**
     * Any HID_CLOSE_ACTION broadcast stops the scan. When one is running, stopScanning also
     * unregisters this receiver from inside its own onReceive.
     */
    private inner class HidBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            stopScanning()
        }
    }

    companion object {
        private const val TYPE_VALUE = 0L
        private const val VIBRATE_TIME = 400L
        private const val ONE = 1
        private const val TWO = 2
        /**
         * Suffix added to the stored building name to form the per-building onboarding flag key.
         */
        private const val HID_ONBOARDING_COMPLETED = "_isHidOnboardingCompleted"
        private const val SHARED_PREF_BUILDING = "Building"
        private const val HID_APP_INIT_ID = "YOUR_HID_APPLICATION_ID"
        private const val HID_CLOSE_ACTION = "hid-close-scan-action"
        /**
         * Tag under which each key's fields are sent to embraceEventsListener.
         */
        private const val TAG = "hid-origo"
        /**
         * The MAC_ values are the first element of response pairs, which tells listeners whether a
         * response means completion, setup or an error.
         */
        private const val MAC_COMPLETE = "complete"
        private const val MAC_SETUP = "setup"
        private const val MAC_ERROR = "error"
    }
}
