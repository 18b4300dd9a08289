/*
 * Hosts the companies list and passes the optional "filteredTypes" extra of its intent to the
 * fragment as the type filter.
 */
package com.brilatix.modules.companies.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity

class CompaniesActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when state is restored, where the fragment comes back from saved state and
        // adding it again would make a second one.
        if (savedInstanceState == null) {
            navigateToFragment(CompaniesFragment.newInstance(intent?.extras?.getString("filteredTypes")))
        }
    }

    companion object {
        /**
         * Does nothing for a null activity; the bundle's entries become intent extras, so callers
         * put the filter under "filteredTypes".
         */
        fun navigate(activity: Activity?, bundle: Bundle?) {
            activity?.let {
                val intent = Intent(it, CompaniesActivity::class.java)
                bundle?.let { extras -> intent.putExtras(extras) }
                it.startActivity(intent)
            }
        }
    }
}
