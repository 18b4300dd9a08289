/*
 * Hosts the payments list screen in a content activity that other screens open through the
 * companion's navigate helper.
 */
package com.brilatix.modules.payment.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity

class PaymentsActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation, saved state brings the fragment back, so a new one is added only on the
        // first creation.
        if (savedInstanceState == null) {
            navigateToFragment(PaymentsFragment.newInstance())
        }
    }

    companion object {
        /**
         * A null activity makes this a no-op.
         */
        fun navigate(activity: Activity?) {
            activity?.startActivity(Intent(activity, PaymentsActivity::class.java))
        }
    }
}
