/*
 * Hosts the amenities list: other screens start it with a bundle of extras, and on first creation
 * it shows an AmenitiesFragment titled with the "title" extra.
 */
package com.brilatix.modules.amenities.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity

class AmenitiesActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; after recreation the fragment manager restores the fragment it
        // already had.
        if (savedInstanceState == null) {
            navigateToFragment(AmenitiesFragment.newInstance(intent?.extras?.getString("title")))
        }
    }

    companion object {
        fun navigate(activity: Activity?, extras: Bundle) {
            activity?.let {
                it.startActivity(Intent(it, AmenitiesActivity::class.java).putExtras(extras))
            }
        }
    }
}
