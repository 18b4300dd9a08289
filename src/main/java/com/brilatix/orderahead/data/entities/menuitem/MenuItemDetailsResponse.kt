/*
 * This two-level wrapper holds the single menu item response, and each level converts to its
 * domain twin, passing null through when it is absent.
 */
package com.brilatix.orderahead.data.entities.menuitem

import com.brilatix.orderahead.entities.menuitem.MenuItemDetailsDataEntity
import com.brilatix.orderahead.entities.menuitem.MenuItemDetailsResponseEntity
import com.squareup.moshi.Json

/**
 * {"data": {"menu_item": {...}}}
 */
data class MenuItemDetailsResponse(
        @Json(name = "data") val detailsData: MenuItemDetailsData? = null) {

    fun toDomainEntity() = MenuItemDetailsResponseEntity(detailsData?.toDomainEntity())
}

data class MenuItemDetailsData(
        @Json(name = "menu_item") val menuItem: MenuItem? = null) {

    /**
     * A missing menu_item gives an entity holding null, not a failure.
     */
    fun toDomainEntity() = MenuItemDetailsDataEntity(menuItem?.toDomainEntity())
}
