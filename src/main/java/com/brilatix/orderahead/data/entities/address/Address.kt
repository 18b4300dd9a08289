package com.brilatix.orderahead.data.entities.address

import com.brilatix.orderahead.entities.address.AddressEntity
import com.squareup.moshi.Json

/**
 * A delivery address. owner_type is "USER" for the user's own addresses; owner_uuid is the user's
 * (or building's) uuid.
 */
data class Address(
        @Json(name = "uuid") val uuid: String? = null,
        @Json(name = "owner_type") val ownerType: String? = null,
        @Json(name = "owner_uuid") val ownerUuid: String? = null,
        @Json(name = "street1") val street1: String? = null,
        @Json(name = "street2") val street2: String? = null,
        @Json(name = "city") val city: String? = null,
        @Json(name = "state") val state: String? = null,
        @Json(name = "zip") val zip: String? = null,
        @Json(name = "country") val country: String? = null,
        @Json(name = "floor") val floor: String? = null,
        @Json(name = "suite") val suite: String? = null,
        @Json(name = "delivery_notes") val deliveryNotes: String? = null) {

    /**
     * The twelve values are passed by position, and all of them are String?, so a swapped pair
     * would still compile; keep this order the same as AddressEntity's constructor.
     */
    fun toDomainEntity() = AddressEntity(
            uuid, ownerType, ownerUuid, street1, street2, city, state, zip, country, floor, suite, deliveryNotes
    )
}
