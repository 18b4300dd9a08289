package com.brilatix.modules.notificationssettings.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity

class NotificationsSettingsActivity : BaseContentActivity() {

    companion object {
        /**
         * Does nothing when the context is null.
         */
        fun navigate(context: Context?) {
            context?.startActivity(Intent(context, NotificationsSettingsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the restored fragment is already there.
        if (savedInstanceState == null) {
            navigateToFragment(NotificationsSettingsFragment())
        }
    }
}
