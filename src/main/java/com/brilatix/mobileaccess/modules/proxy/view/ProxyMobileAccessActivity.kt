/*
 * Opens the proxy access screen: navigate starts this activity, and onCreate puts a new cards
 * fragment in it on a first launch only.
 */
package com.brilatix.mobileaccess.modules.proxy.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity

/**
 * The proxy presence access module: one screen with the user's cards.
 */
class ProxyMobileAccessActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the system restores the fragment itself, so none is added then.
        if (savedInstanceState == null) {
            navigateToFragment(ProxyMobileAccessFragment.newInstance())
        }
    }

    companion object {
        /**
         * A null activity starts nothing.
         */
        fun navigate(activity: Activity?) {
            activity?.startActivity(Intent(activity, ProxyMobileAccessActivity::class.java))
        }
    }
}
