/*
 * Adapts the Openpath mobile access core to the app's MACInterface. Requests from the app become
 * core calls, and the core's asynchronous replies come back through the OpenpathEventHandler
 * overrides, which forward results to the MACResponseListener given in startup. Startup
 * initialises the core once and switches to its current user; a successful switch starts a user
 * sync. Item callbacks fill a process-wide list of in-range entry readers, which openDoor and
 * getActiveCredentials read, so those find nothing until items have arrived. Every result is a
 * Single subscribed on the io scheduler and observed on the main thread.
 */
package com.brilatix.mobileaccess.data.macmanager.openpath

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.brilatix.macmanager.data.MACInterface
import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.entities.MACResponseType
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.entities.mobileaccess.CardEntity
import com.brilatix.mobileaccess.modules.card.CardState
import com.norvevik.mobileaccesscore.OpenpathItem
import com.norvevik.mobileaccesscore.OpenpathLocationStatus
import com.norvevik.mobileaccesscore.OpenpathLockdownPlan
import com.norvevik.mobileaccesscore.OpenpathMobileAccessCore
import com.norvevik.mobileaccesscore.OpenpathOrderingItem
import com.norvevik.mobileaccesscore.OpenpathProvisionResponse
import com.norvevik.mobileaccesscore.OpenpathRequestResponse
import com.norvevik.mobileaccesscore.OpenpathResponse
import com.norvevik.mobileaccesscore.OpenpathSwitchUserResponse
import com.norvevik.mobileaccesscore.OpenpathSyncUserResponse
import com.norvevik.mobileaccesscore.OpenpathUnprovisionResponse
import com.norvevik.mobileaccesscore.OpenpathUserSettings
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber

/**
 * The shared preferences supply both the FileProvider authority used in sendLogs and the
 * onboarding flag read by isSetup.
 */
class OpenpathController @Inject constructor(
    private val application: Application,
    private val context: Context,
    val sharedPreferences: SharedPreferences
) : MACInterface, OpenpathMobileAccessCore.OpenpathEventHandler {

    /**
     * Guards the one-time core init in startup; clearUser resets it, setStarted overwrites it, and
     * isScanning reports it.
     */
    private var started = false

    /**
     * Set only by startup, so any callback below that reports to the listener before startup has
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var macResponseListener: MACResponseListener

    /**
     * Every returned Single uses this pair, so subscribers always get results on the main thread.
     */
    private val subscribeOnScheduler: Scheduler = Schedulers.io()
    private val observeOnScheduler: Scheduler = AndroidSchedulers.mainThread()

    private val openpathCore: OpenpathMobileAccessCore = OpenpathMobileAccessCore.getInstance()

    /**
     * Read once at construction, so later changes to this preference are not seen; a missing key
     * yields the default.
     */
    private val mobileAccessAppId =
        sharedPreferences.getString("MOBILE_ACCESS_APPLICATION_ID", "")

    companion object {
        // Held in the companion object, so the reader list is shared by all instances and outlives
        // any one controller. It is null until the first non-empty item callback and is never
        // cleared here, not even by clearUser.
        private var readers: ArrayList<OpenpathItem>? = null
    }

    /**
     * This and the other empty overrides ignore the core's event; only the init, item, provision,
     * switch-user and unlock callbacks change state or notify the listener.
     */
    override fun onUserSettingsSet(settings: OpenpathUserSettings?) {
    }

    override fun startup(
        callback: () -> Unit,
        macListener: MACResponseListener
    ): Single<MACResponse> {
        // Stored before the started check, so a repeated startup call replaces the listener even
        // when the core is already running.
        macResponseListener = macListener
        return try {
            if (!started) {
                // This controller is passed as the event handler, so the core's callbacks arrive
                // in the overrides of this class.
                openpathCore.init(application, this)
                started = true
                // The reply goes to onSwitchUserResponse, which calls syncUser on success; onInit
                // issues the same switch.
                openpathCore.switchUser(openpathCore.userOpal)
                // Runs synchronously on the calling thread before the Single is built.
                callback()
                Single.just(
                        MACResponse(
                            MACResponseType.STARTUP_STATUS,
                            "start" to "should be starting openpath"
                        )
                    )
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
            } else {
                // Already started: no re-init and no user switch, but the callback still runs.
                callback()
                Single.just(
                        MACResponse(
                            MACResponseType.STARTUP_STATUS,
                            "start" to "Openpath is initialized"
                        )
                    )
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
            }
        } catch (e: Exception) {
            // A failure is reported as a normal STARTUP_STATUS message, not an error signal. If
            // init throws, started stays false and the next startup retries; if switchUser throws,
            // started is already true.
            Single.just(
                    MACResponse(
                        MACResponseType.STARTUP_STATUS,
                        "start" to "error on init:  $e"
                    )
                )
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        }
    }

    override fun onBatteryOptimizationStatusChanged(enabled: Boolean) {
    }

    override fun onBluetoothError(code: Int, message: String?) {
    }

    override fun onBluetoothStatusChanged(enabled: Boolean, supported: Boolean) {
    }

    override fun onEvent(event: JSONObject?) {
    }

    override fun onFeedbackResponse(response: OpenpathResponse?) {
    }

    override fun onInternetStatusChanged(enabled: Boolean) {
    }

    override fun onInit() {
        // Switches to whatever user the core currently holds.
        openpathCore.switchUser(openpathCore.userOpal)
    }

    override fun onLocationStatusChanged(status: OpenpathLocationStatus?) {
    }

    override fun onLockdownPlansSet(plans: ArrayList<OpenpathLockdownPlan>?) {
    }

    override fun onItemsUpdated(items: ArrayList<OpenpathItem>?) {
        // Null or empty updates leave readers unchanged, but the listener is still notified below.
        if (!items.isNullOrEmpty()) {
            // Only in-range entry items pass the filter, so an update can add or refresh readers
            // but never removes one that has gone out of range.
            val added = entryItems(items)
            if (readers.isNullOrEmpty()) {
                readers = added
            } else {
                added?.forEach {
                    // Membership uses OpenpathItem equality; when an equal item is already
                    // present, the else branch replaces the first reader with the same id by the
                    // new item.
                    if (readers?.contains(it) == false) {
                        readers?.add(it)
                    } else {
                        val index = readers?.indexOfFirst { reader -> reader.id == it.id }
                            ?: -1
                        readers?.set(index, it)
                    }
                }
            }
        }
        // Carries no item data, so listeners must call getActiveCredentials to see the current
        // readers.
        macResponseListener.onReceived(
            MACResponse(
                MACResponseType.ACTIVE_CREDENTIALS,
                "Openpath items" to "updated"
            )
        )
    }

    override fun startScan() {
    }

    override fun stopScanning() {
    }

    override fun onNotificationClicked(notificationId: String?, interactionStatus: Int) {
    }

    override fun openDoor(mac: String?): Single<MACResponse> {
        var single: Single<MACResponse>? = null
        readers?.apply {
            // Int.MIN_VALUE means no match. The loop does not stop early, so when several readers
            // share the name, the last one wins.
            var id: Int = Int.MIN_VALUE
            // Overwritten whenever a match sets id, so this default never reaches unlock.
            var itemType = "entry"
            this.listIterator().forEach {
                if (mac == it.name) {
                    id = it.id
                    itemType = it.type
                }
            }
            // Math.random() is in [0,1), so the code ranges from 43934 to 4598343; for example,
            // 0.5 gives 2277205 + 43934 = 2321139.
            val mockConfirmationCode = (Math.random() * 4554410 + 43934).toInt()
            if (id != Int.MIN_VALUE) {
                // The unlock outcome arrives later in onUnlockResponse, so the Single below only
                // says the request was sent.
                openpathCore.unlock(
                    itemType,
                    id,
                    mockConfirmationCode,
                    1
                )
                Timber.d("OpenpathController: openDoor - try to open door")
                single = Single.just(
                    MACResponse(
                        MACResponseType.READERS_IN_RANGE,
                        "status" to "Trying to open the door"
                    )
                )
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
            } else {
                Timber.d("OpenpathController: openDoor - door not found")
                single = Single.just(
                    MACResponse(
                        MACResponseType.READERS_IN_RANGE,
                        "error" to "Door not found"
                    )
                )
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
            }
        }

        // Still null only when readers is null. An empty reader list runs the block above and
        // returns "Door not found" instead.
        if (single == null) {
            Timber.e("OpenpathController: openDoor - readers not found")
            return Single.just(
                MACResponse(
                    MACResponseType.FATAL_ERROR,
                    "error" to "Readers not found"
                )
            )
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        }
        return single as Single<MACResponse>
    }

    /**
     * Touches neither the core nor the reader list; it only reports completion.
     */
    override fun clearActiveCredentials(): Single<MACResponse> =
        Single.just(MACResponse(MACResponseType.CLEAR_ACTIVE_CREDENTIALS, "complete" to ""))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)

    /**
     * Provisioning finishes later in onProvisionResponse. The "complete" result is returned at
     * once, whatever that outcome turns out to be. The onboarding flag is set only on success.
     */
    override fun submitSetupCode(setupCode: String?): Single<MACResponse> {
        val userTimeZone = ""
        Timber.e("OpenpathController: submitSetupCode - provision - $setupCode")
        // The outcome arrives in onProvisionResponse.
        openpathCore.provision(userTimeZone, setupCode)
        return Single.just(MACResponse(MACResponseType.SETUP_STATUS, "complete" to "true"))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    /**
     * Required by MACInterface; it returns a fixed LOG response and has no other effect, like the
     * other such stubs below.
     */
    override fun syncDevice(): Single<MACResponse> =
        Single.just(MACResponse(MACResponseType.LOG, "error" to "UNUSED BUT REQUIRED"))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)

    override fun generateDeviceSetupCode(): Single<MACResponse> =
        Single.just(MACResponse(MACResponseType.LOG, "error" to "UNUSED BUT REQUIRED"))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)

    override fun getActiveCredentials(): Single<List<MACResponse>> {
        // Each reader becomes a READY card whose id is the item id as text and whose name is the
        // reader name, the same name openDoor matches against.
        val responses = readers?.map { item ->
            return@map MACResponse(
                MACResponseType.ACTIVE_CREDENTIALS,
                "cardObject" to CardEntity(
                    item.id.toString(),
                    item.name,
                    CardState.READY
                )
            )
        }?.toList() ?: listOf()

        // An empty result has two cases. Null readers means no items yet and gives an ERROR
        // response; an empty filtered list gives one ACTIVE_CREDENTIALS marker. Either way callers
        // get a one-element list, never an empty one.
        return if (responses.isEmpty()) {
            if (readers == null) {
                Timber.e("OpenpathController: getActiveCredentials - listMobileKeys - null")
                Single.just(
                    listOf(
                        MACResponse(
                            MACResponseType.ERROR,
                            "error" to "There was an error getting your mobile keys."
                        )
                    )
                )
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
            } else
                Single.just(
                    listOf(
                        MACResponse(
                            MACResponseType.ACTIVE_CREDENTIALS,
                            "Readers not found" to "complete"
                        )
                    )
                )
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
        } else Single
            .just(responses)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun getLog(callback: () -> Unit): Single<MACResponse> =
        Single.just(MACResponse(MACResponseType.LOG, "error" to "UNUSED BUT REQUIRED"))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)

    override fun isScanning(): Single<MACResponse> {
        // Reports the started flag, not a real scan; startScan and stopScanning do nothing here.
        return Single.just(MACResponse(MACResponseType.IS_SCANNING, "complete" to started))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun isSetup(): Single<MACResponse> {
        return try {
            if (!started) {
                Single.just(
                    MACResponse(
                        MACResponseType.FATAL_ERROR,
                        "error" to "Openpath is not initialized"
                    )
                )
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
            }
            openpathCore.softRefresh()
            // Setup counts as done if either the onboarding flag is set or the core has a current
            // user. Only when both are missing is the status false; for example, flag false and
            // userOpal non-null gives "true".
            if (!sharedPreferences.getBoolean("isOpenpathOnboardingCompleted", false) && openpathCore.userOpal == null) {
                Single.just(MACResponse(MACResponseType.IS_SETUP, "status" to "false"))
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
            } else {
                Single.just(MACResponse(MACResponseType.IS_SETUP, "status" to "true"))
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
            }
        } catch (e: Exception) {
            // Exceptions from softRefresh or the preference read become a FATAL_ERROR response.
            Single.just(MACResponse(MACResponseType.FATAL_ERROR, "error" to e.toString()))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        }
    }

    override fun markDeviceAsSetup(): Single<MACResponse> =
        Single.just(MACResponse(MACResponseType.LOG, "error" to "UNUSED BUT REQUIRED"))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)

    override fun clearUser(): Single<MACResponse> {
        // The unprovision reply goes to onUnprovisionResponse, which only logs it.
        openpathCore.unprovision(openpathCore.userOpal)
        // The next startup therefore calls init again; the shared reader list is left as it is.
        started = false
        // With the flag cleared, isSetup then depends only on whether the core still has a user.
        sharedPreferences.edit().putBoolean("isOpenpathOnboardingCompleted", false).apply()
        return Single.just(
            MACResponse(
                MACResponseType.CLEAR_USER,
                "complete" to openpathCore.userOpal
            )
        )
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun startUITakeover(): Single<MACResponse> =
        Single.just(MACResponse(MACResponseType.LOG, "error" to "UNUSED BUT REQUIRED"))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)

    override fun sendLogs(
        currentActivity: FragmentActivity,
        supportHqoEmail: String,
        subject: String
    ): Single<MACResponse> {
        var uri: Uri? = null

        // Create the email intent with the email addresses and subject
        val emailIntent = Intent(Intent.ACTION_SEND).apply {
            data = Uri.parse("mailto:")
            type = "text/plain"
            // A fixed support recipient goes in To and the caller's address in CC.
            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mobileaccess.example"))
            putExtra(Intent.EXTRA_CC, arrayOf(supportHqoEmail))
            putExtra(Intent.EXTRA_SUBJECT, subject)
        }

        // Get the txt debug logs and create a text file and add the data provided
        val stringLogs = openpathCore.logFiles.toString()
        // When the text form of logFiles is empty, the email gets a fixed message body instead of
        // an attachment.
        if (stringLogs.isNotEmpty()) {
            val stringData = openpathCore.logFiles.toString()
            // The name holds only the date, so a second send on the same day overwrites that day's
            // file in filesDir.
            val txtFile = File(currentActivity.filesDir, generateFileName())

            // Only ActivityNotFoundException is caught below, so an IOException from writing the
            // file propagates out of sendLogs.
            val outputStream = FileOutputStream(txtFile)
            outputStream.write(stringData.toByteArray())
            outputStream.close()

            // Attach the file to the email intent
            uri = FileProvider.getUriForFile(
                context,
                mobileAccessAppId.toString(),
                txtFile
            )

            emailIntent.putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the chosen mail app read the content URI, which it could not reach in the app's
            // private filesDir otherwise.
            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            emailIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.no_error_message))
        }

        return try {
            //Send email using the specified intent
            val chooser =
                Intent.createChooser(emailIntent, context.getString(R.string.proxy_support_email_chooser))
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, emailIntent)
            // Start failures other than a missing activity are not caught here.
            currentActivity.startActivity(chooser)
            Single.just(MACResponse(MACResponseType.SEND_LOGS, "complete" to "true"))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        } catch (ex: ActivityNotFoundException) {
            // Reached when no app can handle the chooser; the user sees a toast and the response
            // reports "false".
            Toast.makeText(context, R.string.proxy_support_no_email_clients, Toast.LENGTH_SHORT)
                .show()
            Single.just(MACResponse(MACResponseType.SEND_LOGS, "complete" to "false"))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        }
    }

    override fun setStarted(started: Boolean): Single<MACResponse> {
        // setStarted(false) makes the next startup run init and the user switch again.
        this.started = started
        return Single.just(MACResponse(MACResponseType.SETUP_STATUS, "complete" to "true"))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun onItemsSet(items: ArrayList<OpenpathItem>?, groups: ArrayList<OpenpathOrderingItem>?) {
        if (!items.isNullOrEmpty()) {
            // Replaces the whole list with the filtered items, unlike onItemsUpdated, which
            // merges; a null or empty set keeps the previous list.
            readers = entryItems(items)
        }
        macResponseListener.onReceived(
            MACResponse(
                MACResponseType.ACTIVE_CREDENTIALS,
                "Openpath items" to "setup"
            )
        )
    }

    /**
     * Uses the device locale and only the day, so names differ between locales and repeat within a
     * day.
     */
    private fun generateFileName(): String = "OpenPath_logs_" + SimpleDateFormat(
        "EEEE, MMMM dd, yyyy",
        Locale.getDefault()
    ).format(Calendar.getInstance().time) + ".txt"

    override fun onDestroy() {
        Timber.e("OpenpathController: onDestroy - OpenpathMobileAccessCore")
        // Only the core is torn down; started and the shared reader list keep their values.
        openpathCore.destroy()
    }

    override fun onProvisionResponse(response: OpenpathProvisionResponse?) {
        // Both checks run: an error is reported here, and the user branch below acts only when
        // hasError is false.
        if (response?.error != null) {
            macResponseListener.onReceived(
                MACResponse(
                    MACResponseType.IS_SETUP,
                    "status" to "invitation error: ${response.error.message}"
                )
            )
        }
        if (response?.user != null) {
            Timber.e("OpenpathController: onProvisionResponse - switchUser - ${response.user.opal}")
            if (!response.hasError()) {
                // This switch leads to onSwitchUserResponse and then to syncUser, as in startup.
                openpathCore.switchUser(response.user.opal)
                // The flag set here lets isSetup report true from then on, until clearUser resets
                // it.
                sharedPreferences.edit().putBoolean("isOpenpathOnboardingCompleted", true).apply()
                macResponseListener.onReceived(
                    MACResponse(
                        MACResponseType.IS_SETUP,
                        "status" to "true"
                    )
                )
            }
        }
    }

    override fun onSwitchUserResponse(response: OpenpathSwitchUserResponse?) {
        Timber.e("OpenpathController: onSwitchUserResponse - syncUser")
        // A null response or an error response ends the chain here without notifying the listener.
        if (response != null && !response.hasError()) {
            openpathCore.syncUser()
        }
    }

    override fun onSyncUserResponse(response: OpenpathSyncUserResponse?) {
        // The sync result is only logged.
        Timber.e("OpenpathController: onSwitchUserResponse - syncUserResponse")
    }

    override fun onUnlockResponse(response: OpenpathRequestResponse?) {
        // handle status and intCode of response
        if (response != null) {
            // Only an intCode of -1 counts as failure; any other value is reported as a reader in
            // range. Both carry the item id as text.
            if (response.intCode == -1)
                macResponseListener.onReceived(
                    MACResponse(
                        MACResponseType.OPENPATH_READER_FAIL,
                        "connected" to response.itemId.toString()
                    )
                )
            else
                macResponseListener.onReceived(
                    MACResponse(
                        MACResponseType.OPENPATH_READERS_IN_RANGE,
                        "connected" to response.itemId.toString()
                    )
                )
        }
    }

    override fun onUnprovisionResponse(openpathUnprovisionResponse: OpenpathUnprovisionResponse) {
        Timber.e("OpenpathController: Clear user data: " + openpathUnprovisionResponse.userOpal)
    }

    override fun onOverrideResponse(response: OpenpathRequestResponse?) {
    }

    override fun onRevertResponse(response: OpenpathRequestResponse?) {
    }

    override fun onTriggerLockdownPlanResponse(response: OpenpathRequestResponse?) {
    }

    override fun onRevertLockdownPlanResponse(response: OpenpathRequestResponse?) {
    }

    /**
     * Keeps items of type "entry" that are in range. Returns null only for null input and an empty
     * list when nothing passes; for example, an in-range entry, an out-of-range entry and an item
     * of another type yield a one-element list.
     */
    private fun entryItems(items: ArrayList<OpenpathItem>?): ArrayList<OpenpathItem>? =
        items?.filter { reader ->
            reader.type == "entry" && reader.isInRange
        }?.toCollection(ArrayList())
}
