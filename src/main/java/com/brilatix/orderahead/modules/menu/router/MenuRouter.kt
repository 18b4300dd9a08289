/*
 * Packs the identifiers of a tapped item into a bundle and hands it to the category fragment's
 * launcher, which opens the item screen; finish closes the hosting activity.
 */
package com.brilatix.orderahead.modules.menu.router

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity
import com.brilatix.orderahead.modules.menu.contract.MenuContract
import com.brilatix.orderahead.modules.menu.view.MenuFragment
import com.brilatix.orderahead.modules.menuitem.view.MenuItemActivityKt
import javax.inject.Inject

class MenuRouter @Inject constructor(private val fragment: MenuFragment) : MenuContract.Router {

    /**
     * The launcher opens the item screen with these extras (see MenuFragment).
     */
    override fun openMenuItem(
        uuid: String?,
        selectedMenuId: String?,
        sectionId: String?,
        itemId: String?,
        menuItemEntity: MenuItemEntity,
        activityResultLauncher: ActivityResultLauncher<Bundle>
    ) {
        // Keys come from MenuItemActivityKt, so the item screen reads what is written here; itemId
        // is parsed back to a Long, so "42" becomes 42L, while a null or non-numeric id such as
        // "x1" is stored as null.
        activityResultLauncher.launch(
            bundleOf(
                MenuItemActivityKt.VENDOR_UUID to uuid,
                MenuItemActivityKt.MENU_ID to selectedMenuId,
                MenuItemActivityKt.CATEGORY_ID to sectionId,
                MenuItemActivityKt.ITEM_ID to itemId?.toLongOrNull()
            )
        )
    }

    override fun finish() {
        fragment.activity?.finish()
    }
}
