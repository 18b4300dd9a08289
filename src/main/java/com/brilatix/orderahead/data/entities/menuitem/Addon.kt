package com.brilatix.orderahead.data.entities.menuitem

import com.brilatix.orderahead.entities.menuitem.AddonEntity
import com.squareup.moshi.Json
import java.io.Serializable

/**
 * One choice of an add-on group. parent_ids starts with the id of its group; price is in minor
 * units (cents) and is charged once per unit of the item; quantity is the item quantity when the
 * add-on is sent with an item.
 */
data class Addon(
        @Json(name = "id") val id: Long? = null,
        @Json(name = "price") val price: Int? = null,
        @Json(name = "parent_ids") val parentIds: List<Long>? = null,
        @Json(name = "display_info") val displayInfo: DisplayInfo? = null,
        @Json(name = "quantity") val quantity: Int? = null) : Serializable {

    fun toDomainEntity() = AddonEntity(id, price, parentIds, displayInfo?.toDomainEntity(), quantity)
}
