package com.brilatix.orderahead.entities.menuitem

import java.io.Serializable

/**
 * price is the unit price in minor units (cents).
 */
data class MenuItemEntity(
    val id: Long?,
    val price: Int?,
    val parentIds: List<Long>?,
    val displayInfo: DisplayInfoEntity?,
    val addonGroups: List<AddonGroupEntity>?
) : Serializable
