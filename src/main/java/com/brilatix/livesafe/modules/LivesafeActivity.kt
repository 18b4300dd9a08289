/*
 * Opens a screen that shows LivesafeParentFragment, carrying an optional title from navigate()
 * through the intent to the fragment.
 */
package com.brilatix.livesafe.modules

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.livesafe.modules.parent.view.LivesafeParentFragment

class LivesafeActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, when the fragment comes back from saved state.
        if (savedInstanceState == null) {
            navigateToFragment(LivesafeParentFragment.newInstance(intent?.getStringExtra(TITLE)))
        }
    }

    companion object {
        /**
         * Extra key shared by navigate and onCreate.
         */
        private const val TITLE = "title"

        /**
         * A null activity does nothing; a null title is put and read back as null.
         */
        fun navigate(activity: Activity?, title: String?) {
            activity?.startActivity(Intent(activity, LivesafeActivity::class.java).putExtra(TITLE, title))
        }
    }
}
