package com.brilatix.orderahead.data.entities.menuitem

import com.brilatix.orderahead.entities.menuitem.MenuItemEntity
import com.squareup.moshi.Json

/**
 * price is the unit price in minor units (cents); parent_ids are the ids of the menu and category
 * the item sits in.
 */
data class MenuItem(
        @Json(name = "id") val id: Long? = null,
        @Json(name = "price") val price: Int? = null,
        @Json(name = "parent_ids") val parentIds: List<Long>? = null,
        @Json(name = "display_info") val displayInfo: DisplayInfo? = null,
        @Json(name = "addon_groups") val addonGroups: List<AddonGroup>? = null) {

    fun toDomainEntity() = MenuItemEntity(
            id,
            price,
            parentIds,
            displayInfo?.toDomainEntity(),
            addonGroups?.map { it.toDomainEntity() }
    )
}
