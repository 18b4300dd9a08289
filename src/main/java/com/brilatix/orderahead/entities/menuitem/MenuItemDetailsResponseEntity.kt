/*
 * Nested Serializable wrappers: response holds optional data, which holds an optional menu item.
 */
package com.brilatix.orderahead.entities.menuitem

import java.io.Serializable

data class MenuItemDetailsResponseEntity(
    val detailsData: MenuItemDetailsDataEntity?
) : Serializable

data class MenuItemDetailsDataEntity(
    val menuItem: MenuItemEntity?
) : Serializable
