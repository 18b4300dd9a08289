/*
 * Entry point of the order-ahead flow. navigate() packs a title and a list of tab names into an
 * Intent, and onCreate unpacks them into a new OrderAheadParentFragment.
 */
package com.brilatix.orderahead

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.orderahead.modules.parent.view.OrderAheadParentFragment

/**
 * Entry of the order-ahead module from a utility button: its title and the order types it offers.
 */
class OrderAheadActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; on recreation the saved state already restores the fragment, so
        // none is added twice.
        if (savedInstanceState == null) {
            navigateToFragment(
                OrderAheadParentFragment.newInstance(
                    intent?.getStringExtra(TITLE),
                    intent?.getStringArrayListExtra(AVAILABLE_TABS)
                )
            )
        }
    }

    companion object {
        private const val TITLE = "title"
        private const val AVAILABLE_TABS = "available_tabs"

        fun navigate(activity: Activity?, title: String?, availableTabs: List<String>?) {
            // The extra needs an ArrayList, so the list is copied. A null title or list stays null
            // and reaches OrderAheadParentFragment as null.
            val intent = Intent(activity, OrderAheadActivity::class.java)
                .putExtra(TITLE, title)
                .putStringArrayListExtra(AVAILABLE_TABS, availableTabs?.let { ArrayList(it) })
            activity?.startActivity(intent)
        }
    }
}
