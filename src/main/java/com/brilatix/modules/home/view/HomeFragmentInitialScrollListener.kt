/*
 * When the home screen's initial animation ends, this lets the collapsing logo behavior start
 * adjusting its margins and reports app startup as finished to Embrace.
 */
package com.brilatix.modules.home.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.coordinatorlayout.widget.CoordinatorLayout
import io.embrace.android.embracesdk.Embrace

class HomeFragmentInitialScrollListener(private val fragment: HomeFragment) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator?) {
        // Both casts give null on a mismatch, so a logo without CoordinatorLayout params or with
        // another behavior type just skips the flag.
        val behavior = (fragment.viewHolder.homeScreenBuildingLogo?.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? CollapsingImageBehavior
        behavior?.canChangeLogoMargins = true
        Embrace.getInstance().endAppStartup()
    }
}
