/*
 * Hosts the SSO web view. getIntent builds the launch intent with any given extras, and onCreate
 * hands those extras unchanged to SsoWebViewFragment.
 */
package com.brilatix.modules.webview.sso.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseWebViewActivity
import com.brilatix.core.modules.view.fragments.FragmentNavigator

class SsoWebViewActivity : BaseWebViewActivity() {

    companion object {
        const val FULL_REDIRECT_URL: String = "full_redirect_url"

        fun getIntent(caller: Activity?, bundle: Bundle? = null): Intent {
            val intent = Intent(caller, SsoWebViewActivity::class.java)
            // A null bundle yields an intent with no extras.
            bundle?.let { intent.putExtras(it) }
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment gets the activity's extras, which may be null.
        navigateToFragment(SsoWebViewFragment.newInstance(intent.extras))
    }
}
