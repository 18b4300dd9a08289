/*
 * Bridges a door-access BLE SDK to the app: each public method starts one SDK operation, and its
 * callback turns the result into a DallanexResponse for the single response listener, often with a
 * log entry through embraceEventsListener. The reader reported by the BLE callback is held in
 * kSBLEReaderModel and mirrored into SharedPreferences, which also receive the leftover denied
 * permissions and the remote reader list. Set the listener before calling anything, since earlier
 * events reach a no-op object and are lost. openDoorForIntentType acts only after
 * registerReaderCallback has delivered a reader, and stops once notifyState reports code 7 or 0.
 */
package com.dallanex.kastlecontroller

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.SharedPreferences
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.di.TrackEventListener
import com.brilatix.core.entities.track.TrackEntity
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.utils.extensions.putSerializable
import com.brilatix.mobileaccess.entities.shared.DallanexResponse
import com.brilatix.mobileaccess.entities.shared.DallanexResponseType
import com.dallanex.kastlesdk.KSInitBLECallback
import com.dallanex.kastlesdk.DallanexManager
import com.dallanex.kastlesdk.ble.KSBLECallback
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel
import com.dallanex.kastlesdk.permission.KSPermission
import com.dallanex.kastlesdk.permission.KSPermissionsStatusCallback
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse
import com.dallanex.kastlesdk.services.api.model.request.KSRegisterUserWithPin
import com.dallanex.kastlesdk.services.api.model.request.KSRemoteUnlock
import com.dallanex.kastlesdk.services.api.model.request.KSValidateUser
import com.dallanex.kastlesdk.services.api.model.response.KSReadersResponse
import com.dallanex.kastlesdk.services.api.model.response.KSRefreshReadersResponse
import com.dallanex.kastlesdk.services.api.model.response.KSRemoteUnlockResponse
import javax.inject.Inject

/**
 * Wraps the DallanexManager singleton and reports each outcome to dallanexResponseListener as a
 * DallanexResponse carrying a type and a pair. Most calls use safe calls on getInstance(), so when
 * it returns null they do nothing and send no event.
 */
class DallanexSdk @Inject constructor(
    private val application: Application,
    private val sharedPreferences: SharedPreferences,
    private val embraceEventsListener: EmbraceEventsListener,
    private val helixEventsListener: TrackEventListener
) : DallanexInterface {

    // No-op until a listener is set
    private var dallanexResponseListener: DallanexResponseListener = object : DallanexResponseListener {
        override fun onReceived(response: DallanexResponse) {
        }
    }
    /**
     * Replaces the current listener outright, so only one receiver gets events at a time; events
     * sent before the first call reach the default no-op object and are dropped.
     */
    fun setDallanexResponseListener(listener: DallanexResponseListener) {
        this.dallanexResponseListener = listener
    }

    /**
     * onReaderProcessUpdate assigns this field and notifyState clears it when no reader is in
     * range. openDoorForIntentType reads it and does nothing while it is null.
     */
    private var kSBLEReaderModel: KSBLEReaderModel? = null

    /**
     * Starts the SDK with the application context; its result goes to a new DallanexInitListener
     * rather than to dallanexResponseListener, so no DallanexResponse comes from this call.
     */
    override fun initDallanex() {
        DallanexManager.getInstance()?.apply {
            init(application, DallanexInitListener())
        }
    }

    /**
     * Reports the BLE start-up result as an INIT_BLE event whose pair value is "true" on success
     * and "error" on any failure.
     */
    override fun initBle() {
        val dallanexManager: DallanexManager? = DallanexManager.getInstance()
        dallanexManager?.apply {
            initBLE(object : KSInitBLECallback {
                override fun onInitSuccess() {
                    dallanexResponseListener.onReceived(
                        DallanexResponse(
                            type = DallanexResponseType.INIT_BLE,
                            pair = Pair("complete", "true")
                        )
                    )
                }

                // Both failure overloads send the same event, so the error code, the message and,
                // in the next overload, the permission list never reach the listener.
                override fun onInitFailure(errorCode: Int, errorMessage: String?) {
                    dallanexResponseListener.onReceived(
                        DallanexResponse(
                            type = DallanexResponseType.INIT_BLE,
                            pair = Pair("complete", "error")
                        )
                    )
                }

                override fun onInitFailure(
                    errorCode: Int,
                    errorMessage: String?,
                    permissions: List<KSPermission>?
                ) {
                    dallanexResponseListener.onReceived(
                        DallanexResponse(
                            type = DallanexResponseType.INIT_BLE,
                            pair = Pair("complete", "error")
                        )
                    )
                }

            })
        }
    }

    /**
     * Asks the SDK for the current permission status and reduces it to one event:
     * PERMISSIONS_GRANTED when the SDK grants everything or when every missing permission is one
     * this code tolerates, otherwise PERMISSIONS_DENIED with the leftover list saved under
     * "permission_list".
     */
    override fun permissionRequest() {
        DallanexManager.getInstance()?.onRequestPermissionsResult(object :
            KSPermissionsStatusCallback {
            override fun onPermissionStatusUpdate(
                isGranted: Boolean,
                permissions: MutableList<KSPermission>?
            ) {
                // A granted status is reported at once, without touching the list or the
                // preferences, so a list saved by an earlier denial stays in place.
                if (isGranted) {
                    dallanexResponseListener.onReceived(
                        DallanexResponse(
                            type = DallanexResponseType.PERMISSIONS_GRANTED,
                            pair = Pair("complete", "true")
                        )
                    )
                } else {
                    // remove permissions that we don't need
                    permissions?.removeIf { permission ->
                        permission.permission == Manifest.permission.ACCESS_COARSE_LOCATION
                                ||
                                permission.permission == Manifest.permission.ACCESS_BACKGROUND_LOCATION
                                ||
                                permission.permission == Manifest.permission.READ_PHONE_STATE
                    }
                    // getDefaultAdapter returns null on a device without Bluetooth; the == true
                    // test below treats that like a disabled adapter, so ACTIVITY_RECOGNITION is
                    // then kept as missing.
                    val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                    // Activity recognition is only forgiven while Bluetooth is on. Example:
                    // missing [ACCESS_COARSE_LOCATION, ACTIVITY_RECOGNITION] with Bluetooth on
                    // leaves an empty list and reports granted; with Bluetooth off
                    // [ACTIVITY_RECOGNITION] remains and the result is denied.
                    if (bluetoothAdapter?.isEnabled == true &&
                        permissions != null
                    ) {
                        permissions.removeIf { permission ->
                            permission.permission == Manifest.permission.ACTIVITY_RECOGNITION
                        }
                    }
                    // A null list fails this test and falls into the denial branch, which then
                    // saves Permissions(null); only a non-null list emptied by the filters counts
                    // as granted.
                    if (permissions != null && permissions.size == 0) {
                        dallanexResponseListener.onReceived(
                            DallanexResponse(
                                type = DallanexResponseType.PERMISSIONS_GRANTED,
                                pair = Pair("complete", "true")
                            )
                        )
                    } else {
                        // The leftover list is written before PERMISSIONS_DENIED is sent; apply()
                        // updates the in-memory preferences at once and writes to disk in the
                        // background, so a listener reading "permission_list" in onReceived sees
                        // the new list.
                        sharedPreferences.edit().putSerializable(
                            "permission_list",
                            Permissions(permissions)
                        ).apply()
                        dallanexResponseListener.onReceived(
                            DallanexResponse(
                                type = DallanexResponseType.PERMISSIONS_DENIED,
                                pair = Pair("complete", "false")
                            )
                        )
                    }
                }
            }
        })
    }

    /**
     * Registers one BLE callback with the SDK's reader interactor that turns state errors, nearby
     * readers and unlock results into REGISTER_READER_ERROR, REGISTER_READER_MODEL and
     * READER_UNLOCKED events, and keeps the current reader in step with them.
     */
    override fun registerReaderCallback() {
        DallanexManager.getInstance()?.fetchReaderInteractor()?.apply {
            registerReaderCallback(object : KSBLECallback {
                override fun notifyState(kSBLEReaderErrorModel: KSBLEReaderErrorModel?) {
                    // The switch is on a nullable code: a null error model gives a null code and
                    // lands in the else branch, whose pair value then becomes the text "null".
                    when (kSBLEReaderErrorModel?.errorCode) {
                        // Codes 1, 2, 3 and 10 share one outcome: a pair of ("error", "") with no
                        // message for the listener, while the message goes only to the log.
                        1, 2, 3, 10
                        -> {
                            dallanexResponseListener.onReceived(
                                DallanexResponse(
                                    type = DallanexResponseType.REGISTER_READER_ERROR,
                                    pair = Pair("error", "")
                                )
                            )
                            // The error message is used as a map key with the value false, next to
                            // the "Building" name read from preferences with "" as default;
                            // toString turns a null preference value into text.
                            embraceEventsListener.logInfo(
                                TrackEventType.DALLANEX_LOG.toString(),
                                mapOf(
                                    kSBLEReaderErrorModel!!.errorMessage to false,
                                    "Building" to (sharedPreferences.getString("Building", "")
                                        .toString())
                                )
                            )
                        }
                        // Codes 7 and 0 clear both the persisted and the in-memory reader, so
                        // openDoorForIntentType does nothing until onReaderProcessUpdate reports a
                        // reader again; the pair is ("complete", "") to tell this case apart from
                        // the error case above.
                        7, 0
                        -> {
                            // setDallanexReaderModel(null) stores an all-null model rather than
                            // removing the key, so code reading "dallanex_reader_model" has to
                            // treat null fields as no reader.
                            setDallanexReaderModel(null)
                            this@DallanexSdk.kSBLEReaderModel = null
                            dallanexResponseListener.onReceived(
                                DallanexResponse(
                                    type = DallanexResponseType.REGISTER_READER_ERROR,
                                    pair = Pair("complete", "")
                                )
                            )
                            embraceEventsListener.logInfo("no reader in range")
                        }
                        else -> {
                            // Any other code passes its message through as the pair value: a
                            // message M arrives as ("complete", M), and a null message arrives as
                            // ("complete", "null").
                            dallanexResponseListener.onReceived(
                                DallanexResponse(
                                    type = DallanexResponseType.REGISTER_READER_ERROR,
                                    pair = Pair("complete", "${kSBLEReaderErrorModel?.errorMessage}")
                                )
                            )
                            embraceEventsListener.logInfo("${kSBLEReaderErrorModel?.errorMessage}")
                        }
                    }
                }

                // The reader is written to preferences and the field is assigned before the
                // listener is notified, so an openDoorForIntentType call made from inside
                // onReceived acts on the new reader.
                override fun onReaderProcessUpdate(kSBLEReaderModel: KSBLEReaderModel?) {
                    setDallanexReaderModel(kSBLEReaderModel)
                    this@DallanexSdk.kSBLEReaderModel = kSBLEReaderModel
                    dallanexResponseListener.onReceived(
                        DallanexResponse(
                            type = DallanexResponseType.REGISTER_READER_MODEL,
                            pair = Pair("complete", "true")
                        )
                    )
                    // Every field is turned into text by string templates, so a null model is
                    // logged with the value "null" for each key instead of failing.
                    embraceEventsListener.logInfo(
                        DallanexResponseType.REGISTER_READER_MODEL.type,
                        mapOf(
                            "readerId" to "${kSBLEReaderModel?.readerId}",
                            "readerModeOfOperation" to "${kSBLEReaderModel?.readerModeOfOperation}",
                            "readerZone" to "${kSBLEReaderModel?.readerZone}",
                            "readerRSSI" to "${kSBLEReaderModel?.readerRSSI}",
                            "description" to "${kSBLEReaderModel?.description}",
                            "isNCBLEIntentRequired" to "${kSBLEReaderModel?.isNCBLEIntentRequired}",
                            "isDoorOpened" to "${kSBLEReaderModel?.isDoorOpened}",
                            "doorOpenTime" to "${kSBLEReaderModel?.doorOpenTime}",
                            "isReaderTappingEnabled" to "${kSBLEReaderModel?.isReaderTappingEnabled}",
                            "readerTypeString" to "${kSBLEReaderModel?.readerTypeString}",
                            "readerType" to "${kSBLEReaderModel?.readerType}",
                            "deviceType" to "${kSBLEReaderModel?.deviceType}",
                            "readerModeOfOperationString" to "${kSBLEReaderModel?.readerModeOfOperationString}",
                            "identifier" to "${kSBLEReaderModel?.identifier}",
                        )
                    )
                }

                // The stored model is updated even when the model is null, which persists an
                // all-null DallanexReaderModel. A null model is treated the same as a door that did
                // not open.
                override fun onReaderUnlocked(kSBLEReaderModel: KSBLEReaderModel?) {
                    setDallanexReaderModel(kSBLEReaderModel)
                    // Only a present model with isDoorOpened true takes this branch, which sends
                    // ("complete", "true") and logs a plain message; nothing goes to
                    // helixEventsListener for a success.
                    if (kSBLEReaderModel != null && kSBLEReaderModel.isDoorOpened) {
                        dallanexResponseListener.onReceived(
                            DallanexResponse(
                                type = DallanexResponseType.READER_UNLOCKED,
                                pair = Pair("complete", "true")
                            )
                        )
                        embraceEventsListener.logInfo("door is opened")
                    } else {
                        dallanexResponseListener.onReceived(
                            DallanexResponse(
                                type = DallanexResponseType.READER_UNLOCKED,
                                pair = Pair("complete", "false")
                            )
                        )
                        // A failed unlock is recorded twice with the same properties, once in the
                        // log through embraceEventsListener and once as a DALLANEX_LOG TrackEntity
                        // through helixEventsListener; the "Building" value is read from
                        // preferences separately for each.
                        embraceEventsListener.logInfo(
                            TrackEventType.DALLANEX_LOG.toString(),
                            mapOf(
                                "Services" to true,
                                "Building" to (sharedPreferences.getString("Building", "")
                                    .toString()),
                                "isDoorOpened" to false
                            )
                        )
                        helixEventsListener.sendHelixEvent(
                            TrackEntity(
                                eventType = TrackEventType.DALLANEX_LOG,
                                properties = mapOf(
                                    "Services" to true,
                                    "Building" to (sharedPreferences.getString("Building", "")
                                        .toString()),
                                    "isDoorOpened" to false
                                )
                            )
                        )
                    }
                    // After either branch the reader details are logged under the
                    // REGISTER_READER_MODEL type name, not READER_UNLOCKED, with the same keys as
                    // in onReaderProcessUpdate.
                    embraceEventsListener.logInfo(
                        DallanexResponseType.REGISTER_READER_MODEL.type,
                        mapOf(
                            "readerId" to "${kSBLEReaderModel?.readerId}",
                            "readerModeOfOperation" to "${kSBLEReaderModel?.readerModeOfOperation}",
                            "readerZone" to "${kSBLEReaderModel?.readerZone}",
                            "readerRSSI" to "${kSBLEReaderModel?.readerRSSI}",
                            "description" to "${kSBLEReaderModel?.description}",
                            "isNCBLEIntentRequired" to "${kSBLEReaderModel?.isNCBLEIntentRequired}",
                            "isDoorOpened" to "${kSBLEReaderModel?.isDoorOpened}",
                            "doorOpenTime" to "${kSBLEReaderModel?.doorOpenTime}",
                            "isReaderTappingEnabled" to "${kSBLEReaderModel?.isReaderTappingEnabled}",
                            "readerTypeString" to "${kSBLEReaderModel?.readerTypeString}",
                            "readerType" to "${kSBLEReaderModel?.readerType}",
                            "deviceType" to "${kSBLEReaderModel?.deviceType}",
                            "readerModeOfOperationString" to "${kSBLEReaderModel?.readerModeOfOperationString}",
                            "identifier" to "${kSBLEReaderModel?.identifier}",
                        )
                    )
                }


            })
        }
    }

    /**
     * Asks the service whether the current user is authorized and sends VALIDATE_AUTHORIZED_USER
     * with the error description as the pair value, or "true" when there is none.
     */
    override fun validateAuthorizedUser() {
        DallanexManager.getInstance()?.fetchServiceManagerInteractor()?.apply {
            validateAuthorizedUser(object : KSServiceCallback {

                override fun onResponse(response: KSServiceResponse?) {
                    // The elvis falls back to "true" whenever any link is null: a null response, a
                    // response with no error and an error without a description all read as
                    // success; an error described "X" arrives as ("complete", "X").
                    dallanexResponseListener.onReceived(
                        DallanexResponse(
                            type = DallanexResponseType.VALIDATE_AUTHORIZED_USER,
                            pair = Pair(
                                "complete",
                                response?.error?.description ?: "true"
                            )
                        )
                    )
                }

            })
        }
    }

    /**
     * Builds a KSValidateUser request from the e-mail address, which may be null and is passed on
     * unchanged, and reports the outcome as VALIDATE_USER using the same error-or-"true" pair rule
     * as validateAuthorizedUser.
     */
    override fun validateUser(emailAddress: String?) {
        val emailObject = KSValidateUser()
        emailObject.emailId = emailAddress
        // only the e-mail address is used, mobile number and country code stay empty
        emailObject.mobileNumber = ""
        emailObject.countryCode = ""
        // The request is built before the SDK lookup, so when getInstance() returns null the
        // object is discarded and no event is sent.
        DallanexManager.getInstance()?.fetchServiceManagerInteractor()?.apply {
            validateUser(emailObject, object : KSServiceCallback {
                override fun onResponse(ksServiceResponse: KSServiceResponse?) {
                    dallanexResponseListener.onReceived(
                        DallanexResponse(
                            type = DallanexResponseType.VALIDATE_USER,
                            pair = Pair(
                                "complete",
                                ksServiceResponse?.error?.description ?: "true"
                            )
                        )
                    )
                }

            })
        }
    }

    /**
     * Sends the given pin as the temporary pin of a registration request and reports
     * REGISTER_USER_WITH_PIN with the error description, or "true" when the response carries none.
     */
    override fun registerUserWithPin(pin: String) {
        val userWithPin = KSRegisterUserWithPin()
        userWithPin.temporaryPin = pin
        DallanexManager.getInstance()?.fetchServiceManagerInteractor()?.apply {
            registerUserWithPin(userWithPin, object : KSServiceCallback {
                override fun onResponse(ksServiceResponse: KSServiceResponse?) {
                    dallanexResponseListener.onReceived(
                        DallanexResponse(
                            type = DallanexResponseType.REGISTER_USER_WITH_PIN,
                            pair = Pair(
                                "complete",
                                ksServiceResponse?.error?.description ?: "true"
                            )
                        )
                    )
                }

            })
        }
    }

    /**
     * Fetches the readers that can be opened remotely; on success the list is saved and
     * REMOTE_READERS is sent as ("complete", "true"), on error as ("false", description), and a
     * null response produces no event at all.
     */
    override fun receiveRemoteReader() {
        DallanexManager.getInstance().fetchServiceManagerInteractor().fetchRemoteReader(object :
            KSServiceCallback {
            override fun onResponse(ksServiceResponse: KSServiceResponse?) {
                // A non-null response with no error is the only success case; the cast inside it
                // also smart-casts ksServiceResponse to KSReadersResponse, which is what lets the
                // log below read data.readersDataList.
                if (ksServiceResponse != null && ksServiceResponse.error == null) {
                    // The readers are stored before REMOTE_READERS is sent, so a listener reacting
                    // to it can read "dallanex_remote_readers".
                    sharedPreferences.edit().putSerializable(
                        "dallanex_remote_readers",
                        (ksServiceResponse as KSReadersResponse).data
                    ).apply()
                    dallanexResponseListener.onReceived(
                        DallanexResponse(
                            DallanexResponseType.REMOTE_READERS,
                            pair = Pair("complete", "true")
                        )
                    )
                    // Each reader becomes a map of seven text fields; readerId,
                    // readerModeOfOperation and readerType go through templates while the others
                    // use toString(), so null values log as "null" either way.
                    embraceEventsListener.logInfo(
                        DallanexResponseType.REMOTE_READERS.type,
                        mapOf(
                            "dallanex_remote_readers" to ksServiceResponse.data.readersDataList.map { readersData ->
                                mapOf(
                                    "readerId" to "${readersData.readerId}",
                                    "readerModeOfOperation" to "${readersData.readerModeOfOperation}",
                                    "description" to readersData.description.toString(),
                                    "readerDesignator" to readersData.readerDesignator.toString(),
                                    "readerModeOfOperationString" to readersData.readerModeOfOperationString.toString(),
                                    "readerType" to "${readersData.readerType}",
                                    "readerTypeString" to readersData.readerTypeString.toString(),
                                )
                            }
                        )
                    )
                } else if (ksServiceResponse?.error != null) {
                    // Errors use "false" rather than "complete" as the pair key, with the
                    // description as the value, the same shape remoteUnlock uses for its errors.
                    dallanexResponseListener.onReceived(
                        DallanexResponse(
                            DallanexResponseType.REMOTE_READERS,
                            pair = Pair("false", ksServiceResponse.error.description)
                        )
                    )
                    embraceEventsListener.logInfo(ksServiceResponse.error.description)
                }
            }

        })
    }

    /**
     * Asks the service to refresh reader data and reports REGISTER_UPDATED; success is decided by
     * response.isSuccess, not by the error field that the other callbacks check.
     */
    override fun refreshReaderData() {
        DallanexManager.getInstance()?.fetchServiceManagerInteractor()?.apply {
            refreshReaderData(object : KSServiceCallback {
                override fun onResponse(ksServiceResponse: KSServiceResponse?) {
                    // The callback reads the response as KSRefreshReadersResponse, so success and
                    // error details come from that type's isSuccess, successMessage and error
                    // fields.
                    val response: KSRefreshReadersResponse =
                        ksServiceResponse as KSRefreshReadersResponse
                    if (response.isSuccess) {
                        dallanexResponseListener.onReceived(
                            DallanexResponse(
                                type = DallanexResponseType.REGISTER_UPDATED,
                                pair = Pair("complete", "true")
                            )
                        )
                        // Only the log receives the success message; the listener just gets
                        // ("complete", "true").
                        embraceEventsListener.logInfo(response.successMessage)
                    } else {
                        // On failure the listener gets only ("complete", "error") and the
                        // description goes to the log.
                        dallanexResponseListener.onReceived(
                            DallanexResponse(
                                type = DallanexResponseType.REGISTER_UPDATED,
                                pair = Pair("complete", "error")
                            )
                        )
                        embraceEventsListener.logInfo(response.error.description)
                    }
                }
            })
        }
    }

    /**
     * Asks the SDK to open the door of the last reader held in kSBLEReaderModel; no
     * DallanexResponse is sent here, and nothing is logged when no reader is held.
     */
    override fun openDoorForIntentType() {
        kSBLEReaderModel?.let {
            DallanexManager.getInstance()?.openDoorForIntentType(it)
            embraceEventsListener.logInfo("open door")
        }
    }

    /**
     * Passes null as the configuration to the SDK; no event is sent and no result is observed.
     */
    override fun setConfiguration() {
        DallanexManager.getInstance()?.setConfiguration(null)
    }

    /**
     * Builds a remote unlock request in which the cardDesignator argument fills readerDesignator,
     * then reports REMOTE_UNLOCK as ("complete", "true") or ("false", description).
     */
    override fun remoteUnlock(readerId: Int, cardDesignator: String) {
        val remoteUnlockRequest = KSRemoteUnlock()
        remoteUnlockRequest.readerId = readerId
        remoteUnlockRequest.readerDesignator = cardDesignator
        DallanexManager.getInstance().fetchServiceManagerInteractor().remoteUnlock(remoteUnlockRequest, object :
            KSServiceCallback {
            override fun onResponse(ksServiceResponse: KSServiceResponse?) {
                val response: KSRemoteUnlockResponse =
                    ksServiceResponse as KSRemoteUnlockResponse
                // Success is an absent error on the cast KSRemoteUnlockResponse; only the type
                // name is logged then, while an error logs its description.
                if (response.error == null) {
                    dallanexResponseListener.onReceived(
                        DallanexResponse(
                            type = DallanexResponseType.REMOTE_UNLOCK,
                            pair = Pair("complete", "true")
                        )
                    )
                    embraceEventsListener.logInfo(DallanexResponseType.REMOTE_UNLOCK.type)
                } else {
                    dallanexResponseListener.onReceived(
                        DallanexResponse(
                            DallanexResponseType.REMOTE_UNLOCK,
                            pair = Pair("false", response.error.description)
                        )
                    )
                    embraceEventsListener.logInfo(response.error.description)
                }
            }
        })
    }

    /**
     * Requests a temporary PIN and reports GENERATE_TEMP_PIN with the error description or "true";
     * the PIN itself is not part of the event.
     */
    override fun generateTempPIN() {
        DallanexManager.getInstance()?.fetchServiceManagerInteractor()?.apply {
            generateTempPin(object : KSServiceCallback {
                override fun onResponse(ksServiceResponse: KSServiceResponse?) {
                    dallanexResponseListener.onReceived(
                        DallanexResponse(
                            type = DallanexResponseType.GENERATE_TEMP_PIN,
                            pair = Pair(
                                "complete",
                                ksServiceResponse?.error?.description ?: "true"
                            )
                        )
                    )
                }
            })
        }
    }

    /**
     * Only removes the BLE callback; kSBLEReaderModel and the stored "dallanex_reader_model" keep
     * the last reader, so openDoorForIntentType can still act on it afterwards.
     */
    override fun unregisterReaderCallback() {
        DallanexManager.getInstance()?.fetchReaderInteractor()?.apply {
            unregisterReaderCallback()
        }
    }

    /**
     * Unregisters the user with the service and reports UNREGISTER_USER; the pair key is
     * "complete" in both outcomes and only the value tells them apart.
     */
    override fun logout() {
        DallanexManager.getInstance().fetchServiceManagerInteractor().unregisterUser(object :
            KSServiceCallback {
            override fun onResponse(ksServiceResponse: KSServiceResponse?) {
                // A null response has no error under the safe call, so it is reported as success
                // with ("complete", "true") and logged as the type name plus "_true".
                if (ksServiceResponse?.error == null) {
                    dallanexResponseListener.onReceived(
                        DallanexResponse(
                            DallanexResponseType.UNREGISTER_USER,
                            Pair("complete", "true")
                        )
                    )
                    embraceEventsListener.logInfo(DallanexResponseType.UNREGISTER_USER.type + "_true")
                } else {
                    // Here the error is non-null; its description becomes the pair value, with
                    // "false" used only when the description is null.
                    dallanexResponseListener.onReceived(
                        DallanexResponse(
                            DallanexResponseType.UNREGISTER_USER,
                            Pair("complete", ksServiceResponse?.error?.description ?: "false")
                        )
                    )
                    // The log text is the type name, an underscore and the description, so an
                    // error without a description logs with the suffix "_null".
                    embraceEventsListener.logInfo(DallanexResponseType.UNREGISTER_USER.type + "_" + ksServiceResponse?.error?.description)
                }
            }

        })
    }

    /**
     * Copies the SDK model field by field into a DallanexReaderModel and persists it under
     * "dallanex_reader_model". A null input stores a model whose fields are all null rather than
     * removing the key.
     */
    fun setDallanexReaderModel(kSBLEReaderModel: KSBLEReaderModel?) {
        // Arguments are positional, so their order has to match the DallanexReaderModel
        // constructor; every one is null when the input is null.
        val readerModel = DallanexReaderModel(
            kSBLEReaderModel?.readerId,
            kSBLEReaderModel?.readerModeOfOperation,
            kSBLEReaderModel?.readerZone,
            kSBLEReaderModel?.readerRSSI,
            kSBLEReaderModel?.description,
            kSBLEReaderModel?.isNCBLEIntentRequired,
            kSBLEReaderModel?.isDoorOpened,
            kSBLEReaderModel?.doorOpenTime,
            kSBLEReaderModel?.isReaderTappingEnabled,
            kSBLEReaderModel?.readerTypeString,
            kSBLEReaderModel?.readerType,
            kSBLEReaderModel?.deviceType,
            kSBLEReaderModel?.readerModeOfOperationString,
            kSBLEReaderModel?.identifier
        )
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // later read of "dallanex_reader_model" through these preferences sees this model even
        // before the write ends.
        sharedPreferences.edit()
            .putSerializable("dallanex_reader_model", readerModel)
            .apply()
    }

}
