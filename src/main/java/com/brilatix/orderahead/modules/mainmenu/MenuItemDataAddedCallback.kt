package com.brilatix.orderahead.modules.mainmenu

import com.brilatix.orderahead.entities.menuitem.AddonEntity
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity

/**
 * Implemented by the main menu screen: a category page hands it the item the user chose on the
 * item screen, with the menu and category it came from.
 */
interface MenuItemDataAddedCallback {
    fun onMenuItemDataAdded(
        menuItem: MenuItemEntity?,
        quantity: Int?,
        addons: List<AddonEntity>?,
        menuId: String?,
        categoryId: String?,
        categoryName: String?
    )
}
