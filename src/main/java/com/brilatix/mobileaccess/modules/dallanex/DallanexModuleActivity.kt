package com.brilatix.mobileaccess.modules.dallanex

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.mobileaccess.modules.dallanex.register.view.DallanexRegisterFragment

/**
 * The Dallanex door access module. It opens on the sign-up screen, which goes on to the card
 * screen for a user the door system already knows.
 */
class DallanexModuleActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, when the fragment comes back from saved state.
        if (savedInstanceState == null) {
            navigateToFragment(DallanexRegisterFragment.newInstance())
        }
    }

    companion object {
        fun navigate(activity: Activity?) {
            activity?.startActivity(Intent(activity, DallanexModuleActivity::class.java))
        }
    }
}
