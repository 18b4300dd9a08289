/*
 * Hosts the micro-frontend screen. navigate packs the URL, toolbar title and navigation flag into
 * intent extras, and onCreate passes those extras unchanged to MicroFrontendFragment as its
 * arguments. The companion constants are the keys both sides use, so a new extra needs a key here
 * and a read in the fragment.
 */
package com.brilatix.modules.microfrontend.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity

class MicroFrontendActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation. When the activity is rebuilt from saved
        // state, it is left to the framework to restore the fragment with its arguments, so it is
        // not added a second time.
        if (savedInstanceState == null) {
            navigateToFragment(MicroFrontendFragment.newInstance(intent.extras))
        }

    }

    companion object {

        /**
         * These keys are read back in MicroFrontendFragment from its arguments.
         */
        const val URL_TO_LOAD = "url_to_load"
        const val TOOLBAR_TITLE = "toolbar_title"
        const val IS_NAVIGATION_ENABLED = "is_navigation_enabled"

        fun navigate(
            context: Context?,
            urlToLoad: String?,
            toolbarTitle: String?,
            isNavigationEnabled: Boolean = true
        ) {
            // A null context starts nothing and gives no error. isNavigationEnabled defaults to
            // true, so a caller that omits it gets the back and forward footer.
            context?.let {
                it.startActivity(
                    Intent(context, MicroFrontendActivity::class.java).apply {
                        putExtra(URL_TO_LOAD, urlToLoad)
                        putExtra(TOOLBAR_TITLE, toolbarTitle)
                        putExtra(IS_NAVIGATION_ENABLED, isNavigationEnabled)
                    }
                )
            }
        }
    }

}
