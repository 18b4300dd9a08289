package com.brilatix.modules.filters.view

import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity

/**
 * The discover filters screen, started by FilterActivityResultContract with the current selections
 * as extras; it finishes with the new selections as its result.
 */
class FiltersActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            navigateToFragment(FiltersFragment.newInstance(intent?.extras))
        }
    }
}
