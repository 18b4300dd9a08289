/*
 * Hosts MenuItemFragment and passes it the launch extras. Callers build the launch intent through
 * getIntent, which puts the vendor, menu, category and item identifiers into those extras.
 */
package com.brilatix.orderahead.modules.menuitem.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity

class MenuItemActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment is created only on first creation; a recreated activity skips this step and
        // does not make a fresh fragment.
        if (savedInstanceState == null) {
            navigateToFragment(MenuItemFragment.newInstance(intent?.extras))
        }
    }

    companion object {

        fun getIntent(context: Context, vendorUuid: String?, menuId: String?, categoryId: String?, itemId: Long?): Intent {
            return Intent(context, MenuItemActivity::class.java).apply {
                putExtra("vendor_uuid", vendorUuid)
                putExtra("menu_id", menuId)
                putExtra("category_id", categoryId)
                putExtra("item_id", itemId)
            }
        }
    }
}
