/*
 * On every animation frame, sets the animated Int as the overlayTop of the content list's
 * ScrollingViewBehavior, so the list overlaps the app bar by that many pixels. The fragment's
 * viewHolder is read again on every frame.
 */
package com.brilatix.modules.home.view

import android.animation.ValueAnimator

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

class HomeFragmentScrollListener(
    private val scrollingViewBehavior: AppBarLayout.ScrollingViewBehavior,
    private val scrollableParams: CoordinatorLayout.LayoutParams,
    private val homeFragment: HomeFragment
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
                with(animator.animatedValue as Int) {
                    scrollingViewBehavior.overlayTop = this
                    // The behavior and params are reassigned and a layout is requested so each new
                    // overlayTop takes effect; a null homeScreenContentList skips the frame.
                    scrollableParams.behavior = scrollingViewBehavior
                    homeFragment.viewHolder.homeScreenContentList?.layoutParams = scrollableParams
                    homeFragment.viewHolder.homeScreenContentList?.requestLayout()
                }
    }
}
