/*
 * Adapts the ArcBlue SDK to the MACInterface contract. Startup creates and activates one ArcBlue
 * instance when Bluetooth is on and registers a listener that passes detected vcards back to the
 * SDK for authentication. The credential and setup calls then read that instance's vcard list. A
 * SharedPreferences flag, isStidOnboardingCompleted, is shared state: startScanAndGetCardsList
 * sets it from whether any card survived filtering, both clear methods reset it, and startScan and
 * isSetup read it. The scanning and credential calls check that arcBlue is initialized, so they
 * only act after startup has run with Bluetooth enabled, while several interface methods just
 * return a fixed LOG response with empty strings.
 */
package com.ixtarex.stidcontroller

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.brilatix.macmanager.data.MACInterface
import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.entities.MACResponseType
import com.ixtarex.stidcontroller.services.StidRepository
import com.stidmobileid.developmentkit.ArcBlue
import com.stidmobileid.developmentkit.OnAuthenticationEvent
import com.stidmobileid.developmentkit.Vcard
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * context is used to create ArcBlue and to show toasts, and sharedPreferences holds both the
 * onboarding flag and the stored MAC parameters that getActiveCredentials reads.
 */
class StidController @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    val stidRepository: StidRepository
) : MACInterface {

    /**
     * Assigned only in startup; reading it before then throws
     * UninitializedPropertyAccessException, which the checks through hasArcBlueBeenInitialized
     * avoid.
     */
    lateinit var arcBlue: ArcBlue
    /**
     * Most returned Singles subscribe on the IO pool and deliver on the Android main thread, but
     * the placeholder methods without subscribeOn and observeOn skip both.
     */
    val subscribeOnScheduler: Scheduler = Schedulers.io()
    val observeOnScheduler: Scheduler = AndroidSchedulers.mainThread()
    /**
     * isScanning gates startScan, while setIsScanning starts as a copy of it and is kept in step
     * by startScan, stopScanning and onDestroy; only setIsScanning is reported by isScanning().
     */
    private var isScanning = false
    private var setIsScanning = isScanning

    /**
     * Registered on ArcBlue in startup right after activation; its callbacks only show toasts and
     * hand work back to the SDK, without touching scan state or the onboarding flag.
     */
    private var onAuthEventListener: OnAuthenticationEvent =
        object : OnAuthenticationEvent {
            override fun onAuthenticationEventDetected(vcards: List<Vcard>?, code: Int) {
                // A null vcards list stays null through the safe calls, so authenticate then
                // receives null; otherwise every card whose name equals this fixed constant is
                // removed.
                val filteredItems = vcards?.filter { it.name != "53546964204D6F62696C65204944" }
                Toast.makeText(
                    context,
                    "Reader detected - trying to authenticate",
                    Toast.LENGTH_LONG
                ).show()
                // The surviving cards are copied into an ArrayList and returned to the SDK with
                // the same code it supplied.
                arcBlue.authenticate(filteredItems?.let { ArrayList(it) }, code)
            }

            override fun onAuthenticationCompleted(
                readerName: String?,
                code: Int,
                statusCode: Int
            ) {
                Toast.makeText(
                    context,
                    "$readerName authenticated successfully. Status code: $statusCode",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

    fun logStidEvent(message: String) {
        Timber.d("STidController - $message")
    }

    override fun setStarted(isDeviceSynced: Boolean): Single<MACResponse> {
        return Single.just(MACResponse(MACResponseType.LOG, Pair("", "")))
    }

    fun hasArcBlueBeenInitialized() : Boolean {
        // Uses the property reference's isInitialized, so it can be asked at any time without the
        // exception a direct read of arcBlue would throw.
        return this::arcBlue.isInitialized
    }

    override fun startup(
        callback: () -> Unit,
        macListener: MACResponseListener
    ): Single<MACResponse> {
        // getDefaultAdapter returns null on devices without Bluetooth, and the == true comparison
        // sends both a null adapter and a disabled one to the false branch.
        val adapter = BluetoothAdapter.getDefaultAdapter()
        if (adapter?.isEnabled == true) {
            // Repeated startup calls reuse the existing instance and listener instead of creating
            // and activating ArcBlue again.
            if(!hasArcBlueBeenInitialized()){
                arcBlue = ArcBlue.getInstance(context)
                logStidEvent("Instance Created")
                arcBlue.activate()
                logStidEvent("Activated")
                arcBlue.setOnAuthenticationEventListener(onAuthEventListener)
            }

            // callback runs synchronously in both branches before the Single is built, so it does
            // not wait for a subscriber.
            callback()
            // Reports (complete, true) even when ArcBlue was already set up by an earlier call;
            // Bluetooth off or absent gives (complete, false).
            return Single.just(MACResponse(MACResponseType.STARTUP_STATUS, Pair("complete", "true")))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        } else {
            callback()
            return Single.just(MACResponse(MACResponseType.STARTUP_STATUS, Pair("complete", "false")))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        }
    }

    override fun startUITakeover(): Single<MACResponse> {
        return Single.just(MACResponse(MACResponseType.LOG, Pair("", "")))
    }

    override fun sendLogs(
        currentActivity: FragmentActivity,
        supportEmail: String,
        subject: String
    ): Single<MACResponse> {
        return Single.just(MACResponse(MACResponseType.LOG, Pair("", "")))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }


    /**
     * There are three outcomes. Without ArcBlue, callers get one ACTIVE_CREDENTIALS response with
     * an empty value. If the vcard list size is anything but one, they get the scanned card list.
     * With exactly one vcard, they get either that empty response or a Single driven by
     * ActiveCredentialsEmitter, depending on the stored parameters.
     */
    override fun getActiveCredentials(): Single<List<MACResponse>> {
        logStidEvent("Requesting Active Credentials")
        if(hasArcBlueBeenInitialized()) {
            logStidEvent("Instance Found")
            if (arcBlue.vcardList.size != 1) {
                // Single.just takes an already computed value, so startScanAndGetCardsList runs on
                // the calling thread as soon as getActiveCredentials is called; subscribeOn only
                // moves the emission of the finished list.
                return Single.just(
                    startScanAndGetCardsList()
                ).subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
            } else {
                logStidEvent("No Cards Found")
                val macAccessToken = sharedPreferences.getString("macMetadataAccessToken", "")
                val macConfigNameInfo = sharedPreferences.getString("macConfigName", "")
                val macBuildingNameInfo = sharedPreferences.getString("macSiteName", "")
                // Only the email is lowercased; the other three values are used as stored.
                val userEmailInfo = sharedPreferences.getString("USER_EMAIL_INFO", "")?.lowercase()

                // A single non-blank value is enough; for example, a stored site name with the
                // other three blank still selects the emitter path.
                val stidParametersExists = macAccessToken!!.isNotBlank()
                        || macConfigNameInfo!!.isNotBlank()
                        || macBuildingNameInfo!!.isNotBlank()
                        || userEmailInfo!!.isNotBlank()

                if (!stidParametersExists) {
                    return Single.just(
                        mutableListOf(
                            MACResponse(
                                MACResponseType.ACTIVE_CREDENTIALS,
                                Pair("complete",  "" )
                            )
                        )
                    )
                } else {
                    // Single.create invokes ActiveCredentialsEmitter for each subscriber, passing
                    // this controller and the stored values in config, site, token, email order.
                    return Single.create(
                        ActiveCredentialsEmitter(
                            this,
                            macConfigNameInfo,
                            macBuildingNameInfo,
                            macAccessToken,
                            userEmailInfo
                        )
                    )
                }
            }
        }
        else{
            // Before startup there is nothing to read, so callers get the same empty credential
            // response as when no parameters are stored.
            return Single.just(
                mutableListOf(
                    MACResponse(
                        MACResponseType.ACTIVE_CREDENTIALS,
                        Pair("complete",  "" )
                    )
                )
            )
        }
    }

    override fun openDoor(connectionResult: String?): Single<MACResponse> {
        return Single.just(MACResponse(MACResponseType.LOG, Pair("", "")))
    }

    override fun clearUser(): Single<MACResponse> {
        // Mark user's STid Onboarding as False
        sharedPreferences.edit().putBoolean("isStidOnboardingCompleted",false).apply()

        // stopScanning is itself guarded, so clearing before startup only writes the flag.
        stopScanning()
        return Single.just(MACResponse(MACResponseType.LOG, Pair("",  "" )))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun markDeviceAsSetup(): Single<MACResponse> {
        return Single.just(MACResponse(MACResponseType.LOG, Pair("",  "" )))
    }

    override fun generateDeviceSetupCode(): Single<MACResponse> {
        return Single.just(MACResponse(MACResponseType.LOG, Pair("",  "" )))
    }

    override fun submitSetupCode(setupCode: String?): Single<MACResponse> {
        return Single.just(MACResponse(MACResponseType.LOG, Pair("",  "" )))
    }

    override fun syncDevice(): Single<MACResponse> {
        return Single.just(MACResponse(MACResponseType.LOG, Pair("",  "" )))
    }

    /**
     * Performs the same reset and stop as clearUser, but answers with CLEAR_ACTIVE_CREDENTIALS
     * (complete, "") instead of a LOG response.
     */
    override fun clearActiveCredentials(): Single<MACResponse> {
        // Mark user's STid Onboarding as False
        sharedPreferences.edit().putBoolean("isStidOnboardingCompleted",false).apply()
        stopScanning()
        return Single.just(
            MACResponse(
                MACResponseType.CLEAR_ACTIVE_CREDENTIALS, Pair("complete", "")
            )
        ).subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun isSetup(): Single<MACResponse> {
        var macResponseList : MACResponse

        // && binds tighter than ||, so this reads (initialized and vcard count not one) or flag
        // set. For example, no ArcBlue with the flag true still reports true, while an initialized
        // ArcBlue holding exactly one vcard with the flag false reports false.
        if(hasArcBlueBeenInitialized()
            && arcBlue.vcardList.size != 1
            || sharedPreferences.getBoolean("isStidOnboardingCompleted",false)){
            macResponseList = MACResponse(MACResponseType.IS_SETUP, Pair("status", "true"))
        }else{
            macResponseList = MACResponse(MACResponseType.IS_SETUP, Pair("status", "false"))
        }
        return Single.just(macResponseList).subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun isScanning(): Single<MACResponse> {
        // The Pair's second value here is the Boolean setIsScanning, not a string as in the other
        // responses.
        return Single.just(MACResponse(MACResponseType.IS_SCANNING, Pair("complete", setIsScanning)))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun getLog(callback: () -> Unit): Single<MACResponse> {
        return Single.just(MACResponse(MACResponseType.LOG, Pair("", "")))
    }

    override fun startScan() {
        // Refuses when there is no ArcBlue, when a scan is already flagged as running, or when
        // onboarding is not marked complete; only the running case gets its own log message.
        if ((!hasArcBlueBeenInitialized() ||
                    isScanning) ||
            !sharedPreferences.getBoolean("isStidOnboardingCompleted",false)) {
            if (isScanning) {
                logStidEvent("Scanning already running")
            } else {
                logStidEvent("Scanning Failed to Start")
            }
        } else {
            // The flags are set after arcBlue.startScan returns, so if that call throws, both stay
            // false.
            arcBlue.startScan()
            isScanning = true
            setIsScanning = true
            logStidEvent("Start Scanning")
        }
    }

    /**
     * Unlike startScan, it does not check isScanning, so calling it while idle still calls
     * arcBlue.stopScan.
     */
    override fun stopScanning() {
        if (hasArcBlueBeenInitialized() ) {
            logStidEvent("Stop Scanning")
            isScanning = false
            setIsScanning = false
            arcBlue.stopScan()
        }
    }

    /**
     * Has the same effect as stopScanning, minus the log line.
     */
    override fun onDestroy() {
        if (hasArcBlueBeenInitialized()  ) {
            // Stops the scan and clears isScanning and setIsScanning.
            isScanning = false
            setIsScanning = false
            arcBlue.stopScan()
        }
    }

    /**
     * Reads arcBlue without a guard, so startup must have initialized it. startScan runs first but
     * refuses while the onboarding flag is still false, and that flag is written only at the end
     * of this method. For example, three vcards, one carrying the fixed name, yield two responses
     * and set the flag true.
     */
    fun startScanAndGetCardsList() : List<MACResponse>{
        startScan()
        val filteredItems = arcBlue.vcardList.filter { it.name != "53546964204D6F62696C65204944" }.toList()

        val partitionedList = filteredItems
            .listIterator()
            .asSequence()
            .mapNotNull {
                // The lambda never returns null, so mapNotNull keeps every card, and each response
                // carries the Vcard object itself as the Pair's second value.
                MACResponse(
                    MACResponseType.ACTIVE_CREDENTIALS, Pair("complete",  it )
                )
            }.toList()

        // Mark user's STid Onboarding as completed only if any card was found
        sharedPreferences.edit().putBoolean("isStidOnboardingCompleted",partitionedList.toList().isNotEmpty()).apply()

        return partitionedList
    }
}
