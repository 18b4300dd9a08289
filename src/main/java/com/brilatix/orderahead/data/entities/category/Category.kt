package com.brilatix.orderahead.data.entities.category

import com.brilatix.orderahead.data.entities.MenuStatus
import com.brilatix.orderahead.data.entities.menuitem.DisplayInfo
import com.brilatix.orderahead.data.entities.menuitem.MenuItem
import com.brilatix.orderahead.entities.category.CategoryEntity
import com.squareup.moshi.Json

/**
 * A section of a vendor's menu. The category list leaves menu_items out; the single category call
 * fills them in.
 */
data class Category(
        @Json(name = "id") val id: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "status") val status: MenuStatus? = null,
        @Json(name = "display_order") val displayOrder: Int? = null,
        @Json(name = "display_info") val displayInfo: DisplayInfo? = null,
        @Json(name = "menu_items") val menuItems: List<MenuItem>? = null) {

    fun toDomainEntity() = CategoryEntity(id, name, status, displayOrder, displayInfo?.toDomainEntity())
}
