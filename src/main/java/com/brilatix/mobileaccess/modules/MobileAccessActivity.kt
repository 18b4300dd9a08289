package com.brilatix.mobileaccess.modules

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment

/**
 * The mobile access module (HID Origo, Openpath, STid). It opens on the switch screen, which shows
 * the mobile access screen of the building's integration.
 */
class MobileAccessActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, when the fragment comes back from saved state.
        if (savedInstanceState == null) {
            navigateToFragment(MobileAccessSwitchFragment.newInstance())
        }
    }

    companion object {
        fun navigate(activity: Activity?) {
            activity?.startActivity(Intent(activity, MobileAccessActivity::class.java))
        }
    }
}
