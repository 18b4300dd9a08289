/*
 * Hosts the buildings screen. navigate starts this activity from the given one and does nothing
 * for null. onCreate shows a new BuildingsFragment only on a fresh start, not when the activity is
 * recreated with saved state.
 */
package com.brilatix.modules.buildings.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity

class BuildingsActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            navigateToFragment(BuildingsFragment.newInstance())
        }
    }

    companion object {
        fun navigate(activity: Activity?) {
            activity?.startActivity(Intent(activity, BuildingsActivity::class.java))
        }
    }
}
