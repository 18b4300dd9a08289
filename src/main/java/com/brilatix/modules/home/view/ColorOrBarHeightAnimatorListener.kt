/*
 * Applies each frame of an Int ValueAnimator either as a card's background color or as the pixel
 * height of a bar view. The private classId picks the branch in onAnimationUpdate, which casts
 * view back to the type its constructor accepted, so the constructor and the branch always agree.
 * animatedValue must be an Int in every branch, or the cast throws.
 */
package com.brilatix.modules.home.view

import android.animation.ValueAnimator

import androidx.cardview.widget.CardView

import com.brilatix.databinding.FragmentCompanyDetailsBinding
import com.brilatix.databinding.FragmentMainBinding
import com.brilatix.modules.companydetails.view.CompanyDetailsFragment
import com.brilatix.modules.main.view.MainFragment

// The constructor used picks which view the animated value is applied to
class ColorOrBarHeightAnimatorListener private constructor(
    private val view: Any,
    private val classId: Int
) : ValueAnimator.AnimatorUpdateListener {

    constructor(view: CardView) : this(view, 0)

    constructor(view: CompanyDetailsFragment) : this(view, 1)

    constructor(view: HomeFragment) : this(view, 2)

    constructor(view: MainFragment) : this(view, 3)

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (classId) {
            0 -> {
                    // The Int goes straight to setCardBackgroundColor, so the animator must yield
                    // packed color ints, not plain numbers.
                    with(animator.animatedValue as Int) {
                        (view as CardView).setCardBackgroundColor(this)
                }
            }
            1 -> {
                    val fragment = view as CompanyDetailsFragment
                    (fragment.binding as FragmentCompanyDetailsBinding).appbar?.layoutParams?.let {
                        // Changing layoutParams alone does not lay the view out again, hence the
                        // requestLayout call after it; a null appbar or null layoutParams makes
                        // the frame do nothing.
                        it.height = animator.animatedValue as Int
                    }
                    (fragment.binding as FragmentCompanyDetailsBinding).appbar?.requestLayout()
            }
            2 -> {
                    val fragment = view as HomeFragment
                    fragment.viewHolder.homeAppbar?.layoutParams?.let {
                        it.height = animator.animatedValue as Int
                    }
                    fragment.viewHolder.homeAppbar?.requestLayout()
            }
            else -> {
                    // Only the MainFragment constructor supplies 3, but any classId other than 0,
                    // 1 or 2 would also land here and fail the cast.
                    val fragment = view as MainFragment
                    (fragment.binding as FragmentMainBinding).bottomNavView?.layoutParams?.let {
                        it.height = animator.animatedValue as Int
                    }
                    (fragment.binding as FragmentMainBinding).bottomNavView?.requestLayout()
            }
        }
    }
}
