/*
 * Hosts the office capacity screen. navigate starts this activity with the toolbar title as an
 * extra. onCreate shows OfficeCapacityFragment with that title.
 */
package com.brilatix.modules.officecapacitynative.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity

class OfficeCapacityActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the existing fragment, so the fragment is
        // added only on a fresh start.
        if (savedInstanceState == null) {
            // If the intent has no extras, no fragment is shown.
            intent.extras?.let {
                navigateToFragment(
                    fragment = OfficeCapacityFragment.newInstance(it.getString(TOOLBAR_TITLE))
                )
            }
        }
    }

    companion object {
        const val TOOLBAR_TITLE = "toolbar_title"

        fun navigate(activity: Activity?, toolbarTitle: String?) {
            val intent = Intent(activity, OfficeCapacityActivity::class.java).apply {
                putExtra(TOOLBAR_TITLE, toolbarTitle)
            }
            activity?.startActivity(intent)
        }
    }
}
