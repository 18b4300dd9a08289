package com.brilatix.orderahead.data.entities.menuitem

import com.brilatix.orderahead.data.entities.MenuStatus
import com.brilatix.orderahead.entities.menuitem.AddonGroupEntity
import com.squareup.moshi.Json

data class AddonGroup(
        @Json(name = "id") val id: Long? = null,
        @Json(name = "status") val status: MenuStatus? = null,
        @Json(name = "required") val required: Boolean? = null,
        @Json(name = "min_selections") val minSelections: Int? = null,
        @Json(name = "max_selections") val maxSelections: Int? = null,
        @Json(name = "display_info") val displayInfo: DisplayInfo? = null,
        @Json(name = "addons") val addons: List<Addon>? = null) {

    /**
     * A missing display info or add-on list stays null instead of becoming empty, so callers must
     * tell absent apart from empty.
     */
    fun toDomainEntity() = AddonGroupEntity(
            id,
            status,
            required,
            minSelections,
            maxSelections,
            displayInfo?.toDomainEntity(),
            addons?.map { it.toDomainEntity() }
    )
}
