/*
 * Ends the host activity of MenuItemFragment, either plainly or after returning a bundle of added
 * items as an OK result.
 */
package com.brilatix.orderahead.modules.menuitem.router

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.orderahead.modules.menuitem.contract.MenuItemContract
import com.brilatix.orderahead.modules.menuitem.view.MenuItemFragment
import javax.inject.Inject

class MenuItemRouter
@Inject
constructor(private val fragment: MenuItemFragment) : MenuItemContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }

    override fun sendAddedItems(bundle: Bundle) {
        val intent = Intent().apply {
            putExtra("result_data", bundle)
        }
        // The result is set before finishing so that the caller receives it; both calls are
        // skipped if the fragment has no activity.
        fragment.activity?.setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
