/*
 * Declares the calls a fragment uses to ask its host for navigation, a progress indicator and
 * system bar styling, with defaults for the progress, shared-element and back-stack arguments.
 */
package com.brilatix.core.modules.view.fragments

import android.view.View
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment

interface FragmentNavigator {

    fun showActivityProgress(showProgress: Boolean = true, data: Any? = null)
    fun isActivityProgressShown(): Boolean

    @Suppress("SameParameterValue")
    fun navigateToFragment(
        fragment: Fragment,
        sharedElements: Map<View, String> = emptyMap(),
        addToBackStack: Boolean = false
    )

    fun setDarkSystemBar(isDark: Boolean)

    fun setStatusBarColor(@ColorInt color: Int)

}
