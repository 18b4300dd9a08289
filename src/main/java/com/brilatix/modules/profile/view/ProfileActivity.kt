/*
 * Opens the profile screen: the activity adds a ProfileFragment on first creation, and navigate
 * starts it from any other activity.
 */
package com.brilatix.modules.profile.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.brilatix.core.modules.view.activities.BaseContentActivity

class ProfileActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start; on recreation the saved state is non-null, so no new
        // ProfileFragment is added.
        if (savedInstanceState == null) {
            navigateToFragment(ProfileFragment.newInstance())
        }
    }

    companion object {
        fun navigate(activity: Activity?) {
            activity?.startActivity(Intent(activity, ProfileActivity::class.java))
        }
    }
}
