package com.brilatix.orderahead.entities.address

import com.brilatix.orderahead.data.entities.address.Address
import java.io.Serializable

/**
 * A delivery address: one of the user's own (ownerType "USER") or the default building's. Kept as
 * JSON under "selected_address" once chosen.
 */
data class AddressEntity(
    val uuid: String? = null,
    val ownerType: String? = null,
    val ownerUuid: String? = null,
    val street1: String? = null,
    val street2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zip: String? = null,
    val country: String? = null,
    val floor: String? = null,
    val suite: String? = null,
    val deliveryNotes: String? = null
) : Serializable {

    fun toDataEntity() = Address(
        uuid, ownerType, ownerUuid, street1, street2, city, state, zip, country, floor, suite, deliveryNotes
    )
}
