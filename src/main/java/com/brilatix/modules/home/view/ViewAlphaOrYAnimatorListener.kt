/*
 * Drives one view from a Float ValueAnimator, writing each frame's value to either its alpha or
 * its y position. animatedValue must be a Float, so the animator has to be built from float
 * values.
 */
package com.brilatix.modules.home.view

import android.animation.ValueAnimator
import android.view.View

// classId 0 fades the view in or out, any other value moves it vertically
class ViewAlphaOrYAnimatorListener(
    private val view: View,
    private val classId: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (classId) {
            0 -> {
                    with(animator.animatedValue as Float) {
                        view.alpha = this
                        view.requestLayout()
                    }
            }
            else -> {
                with(animator.animatedValue as Float) {
                        // y is in parent coordinates, so the value sets the view's position
                        // outright rather than offsetting it from its laid-out place.
                        view.y = this
                    }
            }
        }
    }
}
