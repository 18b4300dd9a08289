/*
 * Maps values passing through RxJava chains, with the classId given at construction choosing one
 * fixed case. The cases unwrap building or user uuids, serialize user, building, theme,
 * payment-card and init data into JSON strings wrapped in a Single, convert buildings and
 * attendance, payment and mobile-access responses between layers, and rewrap or reroute Resource
 * values. Some cases return a Single or Observable instead of a plain value, so callers get a
 * stream from those. The companion presets hold no state beyond their classId.
 */
package com.brilatix.app.di.info

import com.brilatix.app.data.buildings.database.entities.BuildingDb
import com.brilatix.app.data.buildings.entities.Building
import com.brilatix.app.data.mobileaccess.entities.CardStatusResponse
import com.brilatix.app.data.mobileaccess.entities.DeviceSetupResponse
import com.brilatix.app.data.webidentity.entities.InitDataResponse
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.utils.extensions.isUnauthorizedError
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.entities.webidentity.InitDataResponseEntity
import com.brilatix.miniappsdk.data.api.entities.AttendanceRequestPriority
import com.brilatix.miniappsdk.data.api.entities.AttendanceRequestsMetadata
import com.brilatix.miniappsdk.data.api.entities.AttendanceTerm
import com.brilatix.miniappsdk.data.api.entities.OfficeRequest
import com.brilatix.miniappsdk.data.api.entities.Payment
import com.brilatix.mobileaccess.entities.mobileaccess.MACInvitationResponse
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

// Shared Rx mapping functions; classId selects which mapping is applied.
class SharedRxMappingFunction(private val classId: Int) : Function<Any?, Any?> {

    /**
     * Each case casts its input with `as`. Generic arguments are erased, so only the outer class
     * is checked. A wrong outer class throws ClassCastException here, while a Resource holding a
     * different payload passes the cast and fails only where the payload is read.
     */
    override fun apply(it: Any): Any? = when (classId) {
        // A missing user or uuid gives an empty string rather than null.
        0 -> ((it as Resource<UserInfoEntity?>).data?.uuid.orEmpty())
        // Only the uuid is wrapped in a Single, so this case yields a stream, not a String.
        1 -> Single.just((it as BuildingEntity).uuid)
        2 -> {
            val castedIt = it as Resource<List<PaymentCardEntity>>
            val cardsArray = JSONArray()
            // A null data list adds no entries, giving
            // {"cards":[],"apple_pay":false,"google_pay":true}.
            castedIt.data?.forEach { cardEntity ->
                cardsArray.put(JSONObject().apply {
                    put("id", cardEntity.id)
                    put("token", cardEntity.paymentToken)
                    put("card_type", cardEntity.cardBrand)
                    put("last_four", cardEntity.cardLastFour)
                })
            }
            Single.just(
                JSONObject().apply {
                    put("cards", cardsArray)
                    // Both wallet flags are constants and ignore the input.
                    put("apple_pay", false)
                    put("google_pay", true)
                }.toString()
            )
        }
        3 -> {
            val castedIt = it as Resource<List<BuildingEntity>?>
            Single.just(
                JSONObject().apply {
                    val buildingsJson = JSONArray()
                    // Each building contributes only uuid and name; null data yields {"data":[]}.
                    castedIt.data?.forEach {
                        buildingsJson.put(
                            JSONObject().apply {
                                put("uuid", it.uuid)
                                put("name", it.name)
                            }
                        )
                    }
                    put("data", buildingsJson)
                }.toString()
            )
        }
        4 -> {
            val castedIt = it as Resource<UserInfoEntity?>
            Single.just(
                JSONObject().apply {
                    put("user", JSONObject().apply {
                        // A string template turns null into the text "null", so a missing user
                        // still writes "uuid":"null" instead of dropping the key.
                        put("uuid", "${castedIt.data?.uuid}")
                        put("first_name", "${castedIt.data?.firstName}")
                        // Only the first character of the last name is sent, e.g. "Smith" becomes
                        // "S"; an empty or null last name gives "null".
                        put("last_initial", "${castedIt.data?.lastName?.firstOrNull()}")
                    })
                }.toString()
            )
        }
        5 -> {
            // first carries the theme resource, second the building. JSONObject.put with a null
            // value removes the key, so a null theme template omits "theme".
            val castedIt = it as Pair<Resource<ThemeEntity?>, BuildingEntity>
            Single.just(
                JSONObject().apply {
                    put("building", JSONObject().apply {
                        put("uuid", castedIt.second.uuid)
                        put("name", castedIt.second.name)
                        put("theme", castedIt.first.data?.templateName)
                    })
                }.toString()
            )
        }
        6 -> {
            val castedIt = it as InitDataResponseEntity
            Single.just(
                Moshi.Builder().build().adapter(InitDataResponse::class.java).toJson(castedIt.toDataEntity())
            )
        }
        7 -> (it as BuildingDb).toDataEntity()
        8 -> (it as Building).toDomainEntity()
        9 -> (it as BuildingEntity).uuid
        10 -> {
            // Logs the throwable and returns an empty string in place of the uuid.
            Timber.e(it as Throwable, "Unable to retrieve building uuid")
            ""
        }
        // Cases 11 to 14 perform the same mappings as 7 to 10.
        11 -> (it as BuildingDb).toDataEntity()
        12 -> (it as Building).toDomainEntity()
        13 -> (it as BuildingEntity).uuid
        14 -> {
            Timber.e(it as Throwable, "Unable to retrieve building uuid")
            ""
        }
        // Wraps whatever arrives in a successful Resource without checking its type.
        15 -> Resource.success(it)
        // Only a cast; the value passes through unchanged.
        16 -> it as Resource<UserInfoEntity?>
        // An unauthorized resource becomes an error stream carrying its error, so subscribers get
        // onError. Every other resource, including other errors, is re-emitted as it is.
        17 -> (it as Resource<*>).let { resource ->
            if (resource.isUnauthorizedError()) Observable.error<Resource<*>>(resource.error)
            else Observable.just(resource)
        }
        18 -> {
            val result = it as Resource<*>
            // Builds a new Resource with the same status, data and error. For example, ERROR with
            // cached data stays ERROR with that data; the when covers all three statuses.
            when (result.status) {
                Status.LOADING -> Resource.loading(result.data)
                Status.ERROR -> Resource.error(result.error, result.data)
                Status.SUCCESS -> Resource.success(result.data)
            }
        }
        // Lists are mapped element by element, so an empty list yields an empty list.
        19 -> (it as List<AttendanceTerm>).map { it.toDomainEntity() }
        20 -> (it as AttendanceRequestsMetadata).toDomainEntity()
        21 -> (it as List<AttendanceRequestPriority>).map { it.toDomainEntity() }
        22 -> (it as List<OfficeRequest>).map { it.toDomainEntity() }
        23 -> (it as OfficeRequest).toDomainEntity()
        // Same mapping as case 21.
        24 -> (it as List<AttendanceRequestPriority>).map { it.toDomainEntity() }
        25 -> (it as List<Payment>).map { it.toDomainEntity() }
        26 -> (it as MACInvitationResponse).toDomainEntity()
        27 -> (it as CardStatusResponse).toDomainEntity()
        28 -> (it as DeviceSetupResponse).toDomainEntity()
        else -> (it as BuildingEntity).uuid
    }

    companion object {
        /**
         * Presets for every classId from 0 to 29; INSTANCE29 reaches the else branch.
         */
        val INSTANCE = SharedRxMappingFunction(0)
        val INSTANCE1 = SharedRxMappingFunction(1)
        val INSTANCE2 = SharedRxMappingFunction(2)
        val INSTANCE3 = SharedRxMappingFunction(3)
        val INSTANCE4 = SharedRxMappingFunction(4)
        val INSTANCE5 = SharedRxMappingFunction(5)
        val INSTANCE6 = SharedRxMappingFunction(6)
        val INSTANCE7 = SharedRxMappingFunction(7)
        val INSTANCE8 = SharedRxMappingFunction(8)
        val INSTANCE9 = SharedRxMappingFunction(9)
        val INSTANCE10 = SharedRxMappingFunction(10)
        val INSTANCE11 = SharedRxMappingFunction(11)
        val INSTANCE12 = SharedRxMappingFunction(12)
        val INSTANCE13 = SharedRxMappingFunction(13)
        val INSTANCE14 = SharedRxMappingFunction(14)
        val INSTANCE15 = SharedRxMappingFunction(15)
        val INSTANCE16 = SharedRxMappingFunction(16)
        val INSTANCE17 = SharedRxMappingFunction(17)
        val INSTANCE18 = SharedRxMappingFunction(18)
        val INSTANCE19 = SharedRxMappingFunction(19)
        val INSTANCE20 = SharedRxMappingFunction(20)
        val INSTANCE21 = SharedRxMappingFunction(21)
        val INSTANCE22 = SharedRxMappingFunction(22)
        val INSTANCE23 = SharedRxMappingFunction(23)
        val INSTANCE24 = SharedRxMappingFunction(24)
        val INSTANCE25 = SharedRxMappingFunction(25)
        val INSTANCE26 = SharedRxMappingFunction(26)
        val INSTANCE27 = SharedRxMappingFunction(27)
        val INSTANCE28 = SharedRxMappingFunction(28)
        val INSTANCE29 = SharedRxMappingFunction(29)
    }
}
