package com.brilatix.orderahead.entities.menuitem

import com.brilatix.orderahead.data.entities.MenuStatus
import java.io.Serializable

/**
 * A group of add-on choices. It is required when required is true or minSelections is above 0; a
 * null maxSelections means no limit.
 */
data class AddonGroupEntity(
    val id: Long?,
    val status: MenuStatus?,
    val required: Boolean?,
    val minSelections: Int?,
    val maxSelections: Int?,
    val displayInfo: DisplayInfoEntity?,
    val addons: List<AddonEntity>?
) : Serializable
