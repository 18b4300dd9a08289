/*
 * Hosts the shuttle routes screen in a content activity and gives it the launching intent's
 * extras.
 */
package com.brilatix.modules.shuttle.routes.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity

class ShuttleActivity : BaseContentActivity() {

    companion object {

        /**
         * A null activity makes this a no-op; no extras are added to the intent.
         */
        fun navigate(activity: Activity?) {
            activity?.let {
                val intent = Intent(activity, ShuttleActivity::class.java)
                activity.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on first creation; after recreation the restored fragment is kept, and adding
        // another would duplicate it.
        if (savedInstanceState == null) {
            navigateToFragment(RoutesFragment.newInstance(intent.extras))
        }
    }
}
