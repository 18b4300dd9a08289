/*
 * Wraps the static ProxySDK API behind ProxySdkInterface and turns each operation into a Single of
 * ProxySDKResponse. Outcomes, including failures, travel as a response type plus a key/value pair
 * rather than as Rx errors. startup stores the listener that later receives asynchronous EVENT
 * responses from handleActivityResult and the BLE scanner callbacks, so events raised before
 * startup are dropped. login either starts BLE services at once when already authenticated or
 * launches AuthActivity, whose result comes back through handleActivityResult and starts services
 * on RESULT_OK. The logInfoEmbrace and logErrorEmbrace helpers prefix messages before forwarding
 * them to embraceEventsListener.
 */
package com.brilatix.mobileaccess.modules.proxy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.nfc.NfcAdapter
import android.os.Build
import android.text.format.DateFormat
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.FragmentActivity

import co.rallaro.sdk.ProxySDK
import co.rallaro.sdk.api.Presence
import co.rallaro.sdk.api.http.ApiCallback
import co.rallaro.sdk.services.BleAdvertiserServiceListener
import co.rallaro.sdk.services.BleScannerServiceListener
import co.rallaro.sdk.services.ProxyOperation
import co.rallaro.sdk.ui.AuthActivity
import co.rallaro.sdk.util.EmailUtil
import co.rallaro.sdk.util.SharedPreferencesUtil

import com.brilatix.BuildConfig
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.entities.mobileaccess.ProxyCardEntity

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.SingleSubject

import java.util.Date
import java.util.TimeZone

import javax.inject.Inject

import kotlin.text.Regex

import timber.log.Timber

/**
 * Its only mutable field is proxySdkResponseListener; card, auth and BLE state are read from the
 * static ProxySDK calls each time.
 */
class ProxycoSdkModule @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val embraceEventsListener: EmbraceEventsListener
) : ProxySdkInterface {

    /**
     * Read once at construction and later passed to the email helper in sendLogs, so later changes
     * to this preference are not seen by this instance.
     */
    private val proxyApplicationId = sharedPreferences.getString("PROXY_APPLICATION_ID", "")
    /**
     * Null until startup is called; while null, the safe calls in handleActivityResult and the
     * scanner listener drop their events.
     */
    private var proxySdkResponseListener: ProxySdkResponseListener? = null
    /**
     * Most returned Singles use these two schedulers: subscription happens on the io pool and
     * results are delivered on the main thread, so subscriber handlers run on the UI thread.
     */
    private val subscribeOnScheduler: Scheduler = Schedulers.io()
    private val observeOnScheduler: Scheduler = AndroidSchedulers.mainThread()

    companion object {
        // Volatile makes the reference written inside the lock visible to threads that read it on
        // the lock-free fast path in getInstance.
        @Volatile
        private var INSTANCE: ProxycoSdkModule? = null
        // Only the arguments of the first successful call are used; later calls get the same
        // instance and their context, preferences and listener are ignored.
        fun getInstance(
            context: Context,
            sharedPreferences: SharedPreferences,
            eventsListener: EmbraceEventsListener
        ): ProxycoSdkModule {
            return INSTANCE ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null
                // outside from each creating an instance.
                INSTANCE ?: run {
                    val instance = ProxycoSdkModule(context, sharedPreferences, eventsListener)
                    INSTANCE = instance
                    instance
                }
            }
        }

    }

    /**
     * Single.create is lazy, so ProxySDK.getUser runs only on subscription, and each subscription
     * issues a new request. This Single gets no scheduler operators, so getUser runs on the
     * subscribing thread and results arrive on whatever thread the SDK calls back on.
     */
    override fun checkUserCredentials(cardsCallback: (List<ProxyCardEntity>?) -> Unit): Single<ProxySDKResponse> {
        logInfoEmbrace("Fetching cards for user")
        return try {
            Single.create { emitter ->
                ProxySDK.getUser(CheckUserCredentialsCallback(this@ProxycoSdkModule, cardsCallback, emitter))
            }
        } catch (error: Exception) {
            logErrorEmbrace("Failed to call proxy sdk user api call. Reason: ${error.message}")
            // The error is emitted as a normal success value carrying the exception's toString, in
            // keeping with the pair-based result convention.
            Single.just(ProxySDKResponse(ProxySDKResponseType.ACTIVE_CREDENTIALS, "error" to error.toString())).subscribeOn(
                subscribeOnScheduler
            ).observeOn(observeOnScheduler)
        }
    }

    /**
     * The stop, unbind, preference-clearing and cache steps run when logout is called, before any
     * subscription and regardless of whether anyone subscribes. Only token revocation is
     * asynchronous; its outcome is pushed into a SingleSubject, which caches the value, so a
     * subscriber arriving after revocation finishes still receives it. subscribeOn on the subject
     * cannot move revokeToken, which has already been issued.
     */
    override fun logout(): Single<ProxySDKResponse> {
        logInfoEmbrace("Logging out user. Stopping services, invalidating cache, and revoking token.")
        var result = ProxySDKResponse(ProxySDKResponseType.LOGOUT_STATUS, "status" to "Revoke token")
        ProxySDK.stopBleServices(context)
        ProxySDK.stopGeoFencesService()
        ProxySDK.unbindBleServices(context)
        SharedPreferencesUtil.removeAppSharedPreferences(context)
        ProxySDK.invalidateCaches()
        val subject = SingleSubject.create<ProxySDKResponse>()
        ProxySDK.revokeToken(object : ApiCallback<Void?> {
            override fun onFailure(t: Throwable?) {
                logErrorEmbrace("Failed to revoke token. Reason: ${t?.message}")
                Timber.e("HqoProxyController -: Failed to revoke token. Reason: ${t?.message}")
                // A revocation failure is reported as complete=false rather than under an "error"
                // key, and the local cleanup above has already happened by then.
                result = ProxySDKResponse(ProxySDKResponseType.LOGOUT_STATUS, "complete" to "false")
                subject.onSuccess(result)
            }

            override fun onSuccess(v: Void?) {
                Timber.d("HqoProxyController -: Token revoked successfully")
                logInfoEmbrace("Token revoked successfully")
                result = ProxySDKResponse(ProxySDKResponseType.LOGOUT_STATUS, "complete" to "true")
                subject.onSuccess(result)
            }
        })
        return subject.subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
    }

    /**
     * Does its work when called, not when the returned Single is subscribed; Toast needs a thread
     * with a Looper, normally the main thread. "complete" means only that the chooser was shown,
     * not that an email was sent.
     */
    override fun sendLogs(
        currentActivity: FragmentActivity,
        supportEmail: String,
        subject: String
    ): Single<ProxySDKResponse> {
        logInfoEmbrace("Preparing to send logs via email.")
        var emailApps = EmailUtil.getEmailAppsIntent(
            context,
            supportEmail,
            subject,
            context.getString(R.string.proxy_support_message, getEmailBody()),
            proxyApplicationId
        )
        if (emailApps.size > 0) {
            // The last intent becomes the chooser's main target and the rest become initial
            // intents so that every app is offered. With three intents, index 2 is removed and
            // used here while indices 0 and 1 go into the extra; removing it keeps it from being
            // listed twice.
            val chooser = Intent.createChooser(
                emailApps.removeAt(emailApps.size - 1),
                context.getString(R.string.proxy_support_email_chooser)
            )
            chooser.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                emailApps.toTypedArray()
            )
            currentActivity.startActivity(chooser)
            return Single.just(ProxySDKResponse(ProxySDKResponseType.SEND_LOGS, "complete" to "true")).subscribeOn(
                subscribeOnScheduler
            ).observeOn(observeOnScheduler)
        } else {
            logErrorEmbrace("No email client found. Skipping action.")
            Toast.makeText(
                context,
                R.string.proxy_support_no_email_clients,
                Toast.LENGTH_LONG
            ).show()
            Timber.d("No email client found. Skipping action.")
            return Single.just(
                ProxySDKResponse(
                    ProxySDKResponseType.SEND_LOGS,
                    "error" to "PROXY_NO_EMAIL_CLIENTS"
                )
            ).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
        }
    }

    // Builds the diagnostics text (date, device, app version, language, location, Bluetooth and NFC state)
    private fun getEmailBody(): String {
        // Location counts as disabled only when the BLE client state string equals this one name;
        // any other state, including Bluetooth off, is reported as location enabled.
        val isLocationDisabled =
            ProxySDK.getRxBleClientState() == ProxySDK.RxBleClientState.LOCATION_SERVICES_NOT_ENABLED.name
        val bluetoothState = ProxySDK.getRxBleClientState()
        val isScanning = ProxySDK.isBleScannerRunning(context)
        val isAdvertiserEnabled = ProxySDK.isBleAdvertiserRunning(context)
        val isNfcEnabled = NfcAdapter.getDefaultAdapter(context)?.isEnabled ?: false
        val date = "${DateFormat.format("yyyy-MM-dd HH:mm:ss", Date())} ${TimeZone.getDefault().id}"
        // Parentheses and semicolons are removed from the model, so "Model (X);" becomes "Model
        // X".
        val model = Regex("([();])").replace(Build.MODEL, "")
        val device = "Android $model Version ${Build.VERSION.SDK_INT} ${Build.VERSION.RELEASE} (Build ${Build.ID})"
        val appVersion = "${BuildConfig.BUILD_TYPE} Version ${BuildConfig.VERSION_NAME} (Build ${BuildConfig.APPLICATION_ID}:${BuildConfig.VERSION_CODE})"
        // Uses the first locale of the current configuration; the result looks like "en_US", and a
        // locale without a country gives a trailing underscore such as "en_".
        val locale = ConfigurationCompat.getLocales(context.resources.configuration).get(0)
        val language = "${locale.language}_${locale.country}"
        val locationStatus = if (!isLocationDisabled) context.getString(R.string.proxy_enabled)
        else context.getString(R.string.proxy_disabled)
        // Only READY and BLUETOOTH_NOT_ENABLED map to localized words; any other state shows its
        // raw name with the first character uppercased, so "LOCATION_SERVICES_NOT_ENABLED" appears
        // unchanged.
        val bluetoothStatus = when (bluetoothState) {
            ProxySDK.RxBleClientState.READY.name -> context.getString(R.string.proxy_enabled)
            ProxySDK.RxBleClientState.BLUETOOTH_NOT_ENABLED.name -> context.getString(R.string.proxy_disabled)
            else -> bluetoothState.capitalize()
        }
        val scannerStatus = if (isScanning) context.getString(R.string.proxy_on)
        else context.getString(R.string.proxy_off)
        val advertiserStatus = if (isAdvertiserEnabled) context.getString(R.string.proxy_on)
        else context.getString(R.string.proxy_off)
        // trimIndent drops the blank first and last lines and the shared indentation, leaving one
        // trailing newline after the NFC row. The NFC row uses literal English words while the
        // other rows use string resources.
        return """
            ${context.getString(R.string.proxy_feedback_date, date)}
            ${context.getString(R.string.proxy_feedback_device, device)}
            ${context.getString(R.string.proxy_feedback_version, appVersion)}
            ${context.getString(R.string.proxy_feedback_language, language)}
            ${context.getString(R.string.proxy_feedback_location, locationStatus)}
            ${context.getString(R.string.proxy_feedback_bluetooth, bluetoothStatus, scannerStatus, advertiserStatus)}
            ${context.getString(R.string.proxy_feedback_nfc, if (isNfcEnabled) "Enabled" else "Disabled")}

            """.trimIndent()
    }

    /**
     * Any result code other than RESULT_OK, including cancel or custom codes, is reported as
     * Canceled. On success the listener is notified before services start.
     */
    override fun handleActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                proxySdkResponseListener?.onReceived(
                    ProxySDKResponse(
                        ProxySDKResponseType.EVENT,
                        "Go to auth" to "Success"
                    )
                )
                startServices()
            }

            else -> proxySdkResponseListener?.onReceived(
                ProxySDKResponse(
                    ProxySDKResponseType.EVENT,
                    "Go to auth" to "Canceled"
                )
            )
        }
    }

    /**
     * Called from login when the user is already authenticated and from handleActivityResult after
     * a successful auth. Most listener callbacks only log; scanner start and presence events are
     * also forwarded to proxySdkResponseListener as EVENT responses.
     */
    private fun startServices() {
        logInfoEmbrace("Starting Proxy BLE Services")
        Timber.i("HqoProxyController -: Starting Proxy BLE Services")
        ProxySDK.startBleServices(
            context,
            true,
            object : BleAdvertiserServiceListener {
                override fun onStart(isSucess: Boolean) {
                    logInfoEmbrace("BLE advertising service started successfully")
                    Timber.i("HqoProxyController -: BLE advertising service started successfully")
                }

                override fun onAdvertiserStatus(status: Int, errorCode: Int) {
                    Timber.d("HqoProxyController -: error code: $errorCode")
                    Timber.d("HqoProxyController -: status: $status")
                }

            },
            object : BleScannerServiceListener {
                override fun onStart(isSucess: Boolean) {
                    logInfoEmbrace("BLE scanning service started successfully")
                    Timber.i("HqoProxyController -: BLE scanning service started successfully")
                    proxySdkResponseListener?.onReceived(
                        ProxySDKResponse(
                            ProxySDKResponseType.EVENT,
                            "type" to "Scanner started success"
                        )
                    )
                }

                // Scanner errors are only logged; nothing is forwarded to the response listener.
                override fun onScannerError(
                    macAddress: String?,
                    advertisementData: String?,
                    operation: ProxyOperation.OperationErrorType?,
                    level: ProxyOperation.OperationErrorCode?,
                    errno: Int
                ) {
                    logErrorEmbrace("Scanner error: : $macAddress - $advertisementData - $operation - $level - $errno")
                    Timber.d("HqoProxyController - Error Type: $operation")
                    Timber.d("HqoProxyController - Operation Error Code: $level")
                }

                override fun onScannerStatus(errorCode: Int, status: Int) {
                    logInfoEmbrace("Scanner status: : $errorCode - $status")
                }

                override fun onDiagnosticLog(message: String?) {
                }

                override fun onScannerEvent(
                    presence: Presence?,
                    operation: ProxyOperation.OperationEvent?,
                    data: String?
                ) {
                    logInfoEmbrace("Scan event detected:  rssi:${presence?.rssi} - name: ${presence?.name()} - state: ${presence?.state} - operation: $operation - $data")
                }

                // The listener receives a fixed proximity event; rssi, name and state appear only
                // in the logs.
                override fun onPresence(presence: Presence) {
                    val message = "On Presence of:  rssi:${presence.rssi} - name: ${presence.name()} - state: ${presence.state}"
                    logInfoEmbrace(message)
                    Timber.i("HqoProxyController -: $message")
                    proxySdkResponseListener?.onReceived(
                        ProxySDKResponse(
                            ProxySDKResponseType.EVENT,
                            "type" to "proximity"
                        )
                    )
                }

                override fun onPresenceList(presences: List<Presence>?) {
                }

            }
        )
    }

    /**
     * Replaces any previously stored listener and only reports ProxySDK's init status as a string;
     * it does not initialize the SDK itself.
     */
    override fun startup(
        listener: ProxySdkResponseListener
    ): Single<ProxySDKResponse> {
        logInfoEmbrace("Proxy SDK startup called.")
        this.proxySdkResponseListener = listener

        val status = ProxySDK.getInitStatus()
        return Single.just(ProxySDKResponse(ProxySDKResponseType.STARTUP_STATUS, "complete" to status.toString()))
            .subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
    }

    /**
     * Both helpers add the same prefix, so every message sent to embraceEventsListener is tagged
     * the same way.
     */
    fun logErrorEmbrace(logMessage: String) {
        embraceEventsListener.logError("HqoProxyController - - $logMessage")
    }

    fun logInfoEmbrace(logMessage: String) {
        embraceEventsListener.logInfo("HqoProxyController - - $logMessage")
    }

    /**
     * When already authenticated, services start at call time, not at subscription. Otherwise the
     * "Go to auth" status is returned even if launcher is null and nothing was launched; the auth
     * outcome arrives only when the caller passes the launcher's ActivityResult to
     * handleActivityResult.
     */
    override fun login(
        email: String,
        appName: String,
        currentActivity: FragmentActivity,
        launcher: ActivityResultLauncher<Intent>?
    ): Single<ProxySDKResponse> {
        try {
            if (ProxySDK.isAuth()) {
                logInfoEmbrace("User already authenticated. Initiating services")
                startServices()
                return Single.just(ProxySDKResponse(ProxySDKResponseType.LOGIN_STATUS, "complete" to "true")).subscribeOn(
                    subscribeOnScheduler
                ).observeOn(observeOnScheduler)
            } else {
                logInfoEmbrace("User not authenticated - Authentication process started for user:  $email")
                val intent = Intent(currentActivity, AuthActivity::class.java)
                intent.putExtra("co.rallaro.sdk.auth.email", email)
                intent.putExtra("co.rallaro.sdk.auth.appname", appName)
                intent.putExtra("co.rallaro.sdk.auth.appicon", R.mipmap.ic_launcher)
                launcher?.launch(intent)
                return Single.just(ProxySDKResponse(ProxySDKResponseType.LOGIN_STATUS, "status" to "Go to auth")).subscribeOn(
                    subscribeOnScheduler
                ).observeOn(observeOnScheduler)
            }
        } catch (exception: Exception) {
            logErrorEmbrace("Failed during authentication process. Reason: ${exception.message}")
            return Single.just(
                ProxySDKResponse(
                    ProxySDKResponseType.LOGIN_STATUS,
                    "error" to "Failed to setup."
                )
            ).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
        }
    }

    /**
     * Reads only the SDK's cached cards and makes no network call; cardsCallback runs at call
     * time, before the returned Single is subscribed. There are three outcomes: an exception gives
     * an error, a null cache gives "No found cards" without calling the callback, and any list,
     * even an empty one, is mapped and passed on, followed by complete=true. Unlike
     * checkUserCredentials, this method never passes null to the callback.
     */
    override fun cards(cardsCallback: (List<ProxyCardEntity>?) -> Unit): Single<ProxySDKResponse> {
        Timber.d("HqoProxyController - Getting cached cards")
        val cachedCards = try {
            ProxySDK.getCachedCards()
        } catch (exception: Exception) {
            return Single.just(
                ProxySDKResponse(
                    ProxySDKResponseType.CARDS,
                    "error" to "There was an error getting your mobile keys."
                )
            ).subscribeOn(
                subscribeOnScheduler
            ).observeOn(observeOnScheduler)
        }
        // The return inside run exits cards itself, so the completion value below is only reached
        // when the cache was non-null.
        cachedCards?.let { cards ->
            cards.map { card -> ProxyCardEntity(card.id(), card.photo(), "", card.name()) }.let { transformedCards ->
                cardsCallback(transformedCards)
            }
        } ?: run {
            return Single.just(ProxySDKResponse(ProxySDKResponseType.CARDS, "error" to "No found cards")).subscribeOn(
                subscribeOnScheduler
            ).observeOn(observeOnScheduler)
        }
        return Single.just(ProxySDKResponse(ProxySDKResponseType.CARDS, "complete" to "true")).subscribeOn(
            subscribeOnScheduler
        ).observeOn(observeOnScheduler)
    }

}
