/*
 * Defines one RxJava Function whose behaviour is chosen by an integer fixed at construction. It
 * maps values in BLE updater streams, Allegion access SDK calls and the app's amenity, signup,
 * building and forum data layers. The companion holds one shared instance per number from 0 to 29,
 * and apply casts its input to the type its branch expects. Depending on the branch, it returns a
 * converted value, starts a new SDK action or stream, or throws. The HTTP branches (9, 10, 11, 13,
 * 14) return the body when one is present, and otherwise turn the status code into a specific SDK
 * exception. The Resource branches keep the loading, success or error status while mapping data to
 * domain entities.
 */
package co.rallaro.sdk.services

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService

import co.rallaro.sdk.component.SDKComponentLambda0

import com.allegion.accesshub.models.AccessPayloadsResponse
import com.allegion.accesshub.models.AccessRightsData
import com.allegion.accesshub.models.ConnectedAccountResponse
import com.allegion.accesshub.models.CreateAccountResponse
import com.allegion.accesshub.models.RegisterDeviceResponse
import com.allegion.accesssdk.actions.AlActionProvider
import com.allegion.accesssdk.actions.AlImmutableEnrollmentConnectedAccountRequest
import com.allegion.accesssdk.actions.AlImmutableRightsPullRequest
import com.allegion.accesssdk.actions.AlSdkConfiguration
import com.allegion.accesssdk.actions.IAlActionSingleExecution
import com.allegion.accesssdk.actions.IAlStorageService
import com.allegion.accesssdk.enums.AlPayloadType
import com.allegion.accesssdk.exceptions.AlAccessPayloadsException
import com.allegion.accesssdk.exceptions.AlAccessRightsException
import com.allegion.accesssdk.exceptions.AlAccountConflictException
import com.allegion.accesssdk.exceptions.AlAccountConnectionException
import com.allegion.accesssdk.exceptions.AlAccountCreationException
import com.allegion.accesssdk.exceptions.AlDeviceEncryptionKeyException
import com.allegion.accesssdk.exceptions.AlDeviceNotRegisteredException
import com.allegion.accesssdk.exceptions.AlDeviceRegistrationException
import com.allegion.accesssdk.exceptions.AlInvalidAccessRightException
import com.allegion.accesssdk.exceptions.AlInvalidHeadersException
import com.allegion.accesssdk.exceptions.AlInvalidIdTokenException
import com.allegion.accesssdk.exceptions.AlInvalidIntegrationIdException
import com.allegion.accesssdk.exceptions.AlInvalidSubscriptionKeyException
import com.allegion.accesssdk.exceptions.AlParameterFormatException
import com.allegion.accesssdk.exceptions.AlServerException
import com.allegion.accesssdk.models.AlPayload
import com.allegion.accesssdk.models.AlPullPayloadsResponse
import com.allegion.accesssdk.models.AlPullRightsResponse
import com.allegion.accesssdk.models.AlRight
import com.allegion.logging.AlLog
import com.brilatix.app.data.amenities.entities.AmenityCategory
import com.brilatix.app.data.amenities.entities.AmenityDetails
import com.brilatix.app.data.auth.entities.SignupBuilding
import com.brilatix.app.data.buildings.database.entities.BuildingDb
import com.brilatix.app.data.buildings.entities.Building
import com.brilatix.app.data.communityforum.entities.CommunityForumAcceptancesBody
import com.brilatix.app.data.communityforum.entities.CommunityForumPost
import com.brilatix.app.data.communityforum.entities.CommunityForumUpdatePostEmailedStatusResponse
import com.brilatix.app.data.signup.entities.SignUpAuth
import com.brilatix.app.data.signup.entities.SignUpResponse
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.mobileaccess.utils.UtilMethodsKtLambda0
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDeviceServices

import io.reactivex.Observable
import io.reactivex.functions.Function

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.NoSuchElementException
import java.util.TimeZone

import org.apache.commons.lang3.StringUtils
import org.bouncycastle.util.encoders.Hex

import retrofit2.Response

/**
 * classId is the only state and never changes. Any value outside 0 to 28 reaches the final else
 * branch, which expects a CommunityForumUpdatePostEmailedStatusResponse.
 */
class BleOtaUpdaterLambda4(private val classId: Int) : Function<Any?, Any?> {


    companion object{

        /**
         * The number given to each instance is what selects its branch in apply, so the property
         * name only labels it. Changing a number changes behaviour; renaming does not.
         */
        val gattServiceMapper = BleOtaUpdaterLambda4(0)
        val gattCharacteristicMapper = BleOtaUpdaterLambda4(1)
        val rxConnectionMapper = BleOtaUpdaterLambda4(2)
        val deviceServicesMapper = BleOtaUpdaterLambda4(3)
        val rxConnectionMapper2 = BleOtaUpdaterLambda4(4)
        val diagnosticConnectionMapper = BleOtaUpdaterLambda4(5)
        val diagnosticObservableMapper = BleOtaUpdaterLambda4(6)
        val l2CapConnectionMapper = BleOtaUpdaterLambda4(7)
        val enrollmentConnectedAccountMapper = BleOtaUpdaterLambda4(8)
        val createAccountResponseMapper = BleOtaUpdaterLambda4(9)
        val connectedAccountResponseMapper = BleOtaUpdaterLambda4(10)
        val registerDeviceResponseMapper = BleOtaUpdaterLambda4(11)
        val rightsPullMapper = BleOtaUpdaterLambda4(12)
        val pullPayloadsResponseMapper = BleOtaUpdaterLambda4(13)
        val accessRightsResponseMapper = BleOtaUpdaterLambda4(14)
        val amenityDetailsMapper = BleOtaUpdaterLambda4(15)
        val amenityCategoriesResourceMapper = BleOtaUpdaterLambda4(16)
        val signUpAuthMapper = BleOtaUpdaterLambda4(17)
        val signupBuildingsMapper = BleOtaUpdaterLambda4(18)
        val signUpResponseMapper = BleOtaUpdaterLambda4(19)
        val signupBuildingsMapper2 = BleOtaUpdaterLambda4(20)
        val buildingDbMapper = BleOtaUpdaterLambda4(21)
        val buildingMapper = BleOtaUpdaterLambda4(22)
        val buildingDbMapper2 = BleOtaUpdaterLambda4(23)
        val buildingMapper2 = BleOtaUpdaterLambda4( 24)
        val buildingsResourceMapper = BleOtaUpdaterLambda4(25)
        val publicBuildingsObservableMapper = BleOtaUpdaterLambda4(26)
        val acceptancesMapper = BleOtaUpdaterLambda4(27)
        val postsResourceMapper = BleOtaUpdaterLambda4(28)
        val updatePostEmailedStatusMapper = BleOtaUpdaterLambda4(29)

    }


    /**
     * Every branch casts t without a check, so a caller must pair each mapper with a stream of the
     * matching type. Some branches use an explicit return, which leaves apply with the same result
     * as the when expression.
     */
    override fun apply(t: Any?): Any? {
        return when(classId)
        {
            // Branches 0 to 4 forward to static handlers on BleOtaUpdater, 5 and 6 to
            // DiagnosticClient, and 7 to L2CapBleOtaUpdater, each with the input cast to the
            // handler's parameter type.
            0 -> BleOtaUpdater.onGattService(t as BluetoothGattService)
            1 -> BleOtaUpdater.onGattCharacteristic(t as BluetoothGattCharacteristic)
            2 -> BleOtaUpdater.onConnection(t as RxBleConnection)
            3 -> BleOtaUpdater.onDeviceServices(t as RxBleDeviceServices)
            4 -> BleOtaUpdater.onNewConnection(t as RxBleConnection)
            //DiagnosticClient
            5 -> DiagnosticClient.onConnection(t as RxBleConnection)
            6 -> DiagnosticClient.onObservable(t as Observable<*>)
            //L2CAP
            7 -> L2CapBleOtaUpdater.onConnection(t as RxBleConnection)

            //Enrollment
            8 -> {
                // Takes the enrollment factory from the SDK's action provider, creates an action
                // through SDKComponentLambda0 and runs it with the request. The result is then
                // mapped by UtilMethodsKtLambda0, which is bound to the same request.
                val request = t as AlImmutableEnrollmentConnectedAccountRequest
                val actionFactory = AlSdkConfiguration.getActionProvider()
                    .enrollmentConnectedAccountActionFactory
                (SDKComponentLambda0(actionFactory)
                    .create(request) as IAlActionSingleExecution<AlImmutableEnrollmentConnectedAccountRequest, *>)
                    .run(request).map(UtilMethodsKtLambda0(request))
            }
            9 -> {
                val response = t as Response<CreateAccountResponse?>
                // Any non-null body is returned whatever the status code. A null body, even on a
                // 2xx code such as 200, goes to the code switch, where unlisted codes end in the
                // else branch.
                return if (response.body() != null) {
                    response.body()
                } else when (response.code()) {
                    401 ->
                        throw AlInvalidSubscriptionKeyException()
                    403 ->
                        throw AlDeviceEncryptionKeyException()
                    409 ->
                        throw AlAccountConflictException()
                    500 ->
                        throw AlServerException()
                    else -> try {
                        // The throw sits inside try so that an IOException from
                        // errorBody().string() is caught. In that case the error is logged and a
                        // message-less AlAccountCreationException is thrown instead. For example,
                        // code 418 with error body text "bad" gives the message "418: bad", and no
                        // error body gives "418: Unknown Error".
                        throw AlAccountCreationException(
                            "${response.code()}: " +
                                if (response.errorBody() != null) response.errorBody()!!
                                    .string() else "Unknown Error"
                        )
                    } catch (e: IOException) {
                        AlLog.e(e)
                        throw AlAccountCreationException()
                    }
                }
            }
            10 -> {
                // Follows the same pattern as branch 9 with a longer code table. 400 means an
                // invalid id token, 404 an invalid integration id and 415 invalid headers.
                // Unlisted codes raise AlAccountConnectionException.
                val response = t as Response<ConnectedAccountResponse?>
                return if (response.body() != null) {
                    response.body()
                } else when (response.code()) {
                    400 ->
                        throw AlInvalidIdTokenException()
                    401 ->
                        throw AlInvalidSubscriptionKeyException()
                    403 ->
                        throw AlDeviceEncryptionKeyException()
                    404 ->
                        throw AlInvalidIntegrationIdException()
                    409 ->
                        throw AlAccountConflictException()
                    415 ->
                        throw AlInvalidHeadersException()
                    500 ->
                        throw AlServerException()
                    else -> try {
                        throw AlAccountConnectionException(
                            "${response.code()}: " +
                                if (response.errorBody() != null) response.errorBody()!!
                                    .string() else "Unknown Error"
                        )
                    } catch (e: IOException) {
                        AlLog.e(e)
                        throw AlAccountConnectionException()
                    }
                }
            }
            11 -> {
                // Follows the same pattern with fewer codes. For example, 409 is not listed here,
                // so it falls to AlDeviceRegistrationException with the code and error text, not
                // the conflict exception used in branches 9 and 10.
                val response = t as Response<RegisterDeviceResponse?>
                return if (response.body() != null) {
                    response.body()
                } else when (response.code()) {
                    401 ->
                        throw AlInvalidSubscriptionKeyException()
                    403 ->
                        throw AlDeviceEncryptionKeyException()
                    415 ->
                        throw AlInvalidHeadersException()
                    500 ->
                        throw AlServerException()
                    else -> try {
                        throw AlDeviceRegistrationException(
                            "${response.code()}: " +
                                if (response.errorBody() != null) response.errorBody()!!
                                    .string() else "Unknown Error"
                        )
                    } catch (e: IOException) {
                        AlLog.e(e)
                        throw AlDeviceRegistrationException()
                    }
                }
            }
            12 -> {
                val rightsPullRequest = t as AlImmutableRightsPullRequest
                val actionProvider: AlActionProvider =
                    AlSdkConfiguration.getActionProvider()
                val actionFactory = actionProvider.rightsPullActionFactory
                // Builds and runs the rights pull action as branch 8 does, but returns the run
                // result directly with no extra mapping.
                return (SDKComponentLambda0(actionFactory)
                    .create(rightsPullRequest) as IAlActionSingleExecution<AlImmutableRightsPullRequest, *>)
                    .run(rightsPullRequest)
            }
            13 -> {
                val response = t as Response<AccessPayloadsResponse?>
                return if (response.body() != null) {
                    AlLog.d("Received pull payloads response.")
                    val body = response.body()
                    val preparedPayloads = ArrayList<AlPayload>()
                    val rightId = body!!.accessRightId.toString()
                    // The timestamp is the moment this response is handled, not a value from the
                    // server.
                    val now = Date()
                    // With the zone set to UTC, the XXX offset pattern prints Z, and Locale.US
                    // keeps the digits ASCII whatever the device locale is.
                    val df: SimpleDateFormat =
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US)
                    df.setTimeZone(TimeZone.getTimeZone("UTC"))
                    val timestamp = df.format(now)

                    AlLog.d("storeTimestamp: rightId $rightId timestamp $timestamp")
                    // The timestamp is stored before any payload is parsed. A later failure in the
                    // loop, such as Hex.decode rejecting a malformed payload string, therefore
                    // leaves the timestamp already stored.
                    if (StringUtils.isNotBlank(rightId)
                        && StringUtils.isNotBlank(timestamp)
                    ) {
                        val storageService =
                            AlSdkConfiguration.getServiceProvider()
                                .locateService(IAlStorageService::class.java) as IAlStorageService
                        // The storage service is looked up through the SDK's service provider, and
                        // the timestamp is stored under the access right id as key.
                        storageService.store(rightId, timestamp)
                    }

                    for (accessPayload in body.payloads) {
                        // valueOf matches the enum constant names exactly and is case-sensitive.
                        // An unknown name throws IllegalArgumentException, so that whole payload
                        // is logged and skipped, and the result can hold fewer payloads than the
                        // body sent.
                        val payloadType: AlPayloadType = try {
                            AlPayloadType.valueOf(accessPayload.payloadType)
                        } catch (e: IllegalArgumentException) {
                            AlLog.e(
                                e,
                                "Invalid payload type received, unable to accommodate: %s",
                                accessPayload.payloadType
                            )
                            continue
                        }
                        AlLog.d("preparePullPayloadsResponse: rightId " + body.accessRightId + " payloadType " + payloadType.toString() + " deviceId " + accessPayload.deviceId)
                        // Each payload carries the response-level accessRightId, its parsed type,
                        // the bytes decoded from its hex string and its own deviceId.
                        preparedPayloads.add(
                            AlPayload(
                                body.accessRightId,
                                payloadType,
                                Hex.decode(accessPayload.payload),
                                accessPayload.deviceId
                            )
                        )
                    }
                    // The list is spread into the response's vararg constructor. If every payload
                    // was skipped, the response holds no payloads instead of failing.
                    val alPayloadArr = preparedPayloads.toTypedArray() as Array<AlPayload>
                    AlPullPayloadsResponse(
                        *alPayloadArr
                    )
                } else {
                    // Here 403 means the device is not registered, not the encryption key error
                    // used by branches 9 to 11. 404 means an invalid access right.
                    when (response.code()) {
                        400 -> throw AlParameterFormatException()
                        401 -> throw AlInvalidSubscriptionKeyException()
                        403 ->
                            throw AlDeviceNotRegisteredException()
                        404 -> throw AlInvalidAccessRightException()

                        415 -> throw AlInvalidHeadersException()
                        500 ->
                            throw AlServerException()
                        else -> try {
                            throw AlAccessPayloadsException(
                                "${response.code()}: " +
                                    if (response.errorBody() != null) response.errorBody()!!
                                        .string() else "Unknown Error"
                            )
                        } catch (e: IOException) {
                            AlLog.e(e)
                            throw AlAccessPayloadsException()
                        }
                    }
                }
            }
            14 -> {
                val response = t as Response<Array<AccessRightsData>?>
                return if (response.body() != null) {
                    val preparedRights = ArrayList<AlRight>()
                    // Each server right becomes exactly one AlRight carrying its id, its parsed
                    // payload types and its attributes unchanged.
                    for (right in response.body()!!) {
                        val payloadTypes =
                            ArrayList<AlPayloadType>()
                        // Unlike branch 13, an unknown type drops only that type, not the whole
                        // right. For example, types ["A", "Z"] where only A is a constant give a
                        // one-element array. A right with no known types is still added with an
                        // empty array.
                        for (payloadType in right.payloadTypes) {
                            try {
                                payloadTypes.add(AlPayloadType.valueOf(payloadType))
                            } catch (e: IllegalArgumentException) {
                                AlLog.e(e, "Invalid payload type received, unable to accommodate: %s", payloadType)
                            }
                        }
                        preparedRights.add(
                            AlRight(
                                right.id, payloadTypes.toTypedArray(),
                                right.attributes
                            )
                        )
                    }
                    val alRightECArr = preparedRights.toTypedArray() as Array<AlRight>
                    AlPullRightsResponse(
                        *alRightECArr
                    )
                } else {
                    // This table has no 400 or 404 entries, so those codes produce
                    // AlAccessRightsException with the code and error text.
                    when (response.code()) {
                        401 -> throw AlInvalidSubscriptionKeyException()
                        403 -> throw AlDeviceNotRegisteredException()
                        415 -> throw AlInvalidHeadersException()
                        500 -> throw AlServerException()
                        else -> try {
                            throw AlAccessRightsException(
                                "${response.code()}: " +
                                    if (response.errorBody() != null) response.errorBody()!!
                                        .string() else "Unknown Error"
                            )
                        } catch (e: IOException) {
                            AlLog.e(e)
                            throw AlAccessRightsException()
                        }
                    }
                }
            }
            15 -> {
                val amenityDetails = t as AmenityDetails
                amenityDetails.toDomainEntity()
            }
            // LOADING discards any cached data and carries an empty list. SUCCESS maps the data,
            // and null data stays null. An ERROR caused by NoSuchElementException becomes a
            // success with an empty list, so "no items" is not shown as a failure. Other errors
            // keep the error and the mapped data.
            16 -> (t as Resource<List<AmenityCategory>?>).run {
                when (status) {
                    Status.LOADING -> Resource.loading(listOf<Any>())
                    Status.SUCCESS -> Resource.success(data?.map { it.toDomainEntity() })
                    Status.ERROR -> {
                        if (error is NoSuchElementException)
                            Resource.success(
                                listOf<Any>()
                            )
                        else
                            Resource.error(
                                error,
                                data?.map { it.toDomainEntity() }
                            )
                    }
                }
            }
            17 -> (t as SignUpAuth).toDomainEntity()
            // Branch 20 performs the same mapping as this one.
            18 -> (t as List<SignupBuilding>).map { it.toDomainEntity() }
            // A successful response is rebuilt around the same raw response with its body mapped,
            // and a null body stays null. A failed one is rebuilt as an error with the original
            // error body and raw response, so the caller still sees the status code.
            19 -> (t as Response<SignUpResponse?>).run {
                if (isSuccessful) Response.success(body()?.toDomainEntity(), raw()) else Response.error(errorBody(), raw())
            }
            20 -> (t as List<SignupBuilding>).map { it.toDomainEntity() }
            // Branches 21 and 23 convert a database row into the data-layer Building. Branches 22
            // and 24 convert a Building into the domain entity.
            21 -> (t as BuildingDb).toDataEntity()
            22 -> (t as Building).toDomainEntity()
            23 -> (t as BuildingDb).toDataEntity()
            24 -> (t as Building).toDomainEntity()
            // Unlike branches 16 and 28, LOADING keeps the mapped cached data, and no error is
            // turned into a success.
            25 -> (t as Resource<List<Building>?>).run {
                when (status) {
                    Status.LOADING -> Resource.loading(data?.map { it.toDomainEntity() })
                    Status.SUCCESS -> Resource.success(data?.map { it.toDomainEntity() })
                    Status.ERROR -> Resource.error(
                        error,
                        data?.map { it.toDomainEntity() }
                    )
                }
            }
            // Wraps the list in an Observable that emits it once and then completes.
            26 -> Observable.just(t as List<*>)
            // Maps each acceptance body to its domain entity, keeping the list order and size.
            27 -> (t as List<CommunityForumAcceptancesBody>).map { it.toDomainEntity() }
            // Uses the same status rules as branch 16 for forum posts: an empty list while
            // loading, and an empty success when the error is NoSuchElementException.
            28 -> (t as Resource<List<CommunityForumPost>?>).run {
                when (status) {
                    Status.LOADING -> Resource.loading(listOf<Any>())
                    Status.SUCCESS -> Resource.success(data?.map { it.toDomainEntity() })
                    Status.ERROR -> {
                        if (error is NoSuchElementException)
                            Resource.success(listOf<Any>())
                        else
                            Resource.error(error, data?.map { it.toDomainEntity() })
                    }
                }
            }
            else -> (t as CommunityForumUpdatePostEmailedStatusResponse).toDomainEntity()
        }
    }
}
