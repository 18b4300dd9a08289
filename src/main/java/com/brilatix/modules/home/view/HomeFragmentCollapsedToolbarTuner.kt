/*
 * Turns an app bar collapse fraction into home toolbar styling by choosing dark or light system
 * bars and blending the logo tint between two colors.
 */
package com.brilatix.modules.home.view

import android.animation.ArgbEvaluator
import android.graphics.PorterDuff

internal class HomeFragmentCollapsedToolbarTuner(private val isNeedChangeToolbar: Boolean,
                                      private val fragment: HomeFragment,
                                      private val openColorLogo: Int?,
                                      private val closeColorLogo: Int?
) : (Any?) -> Unit {

    override fun invoke(fraction: Any?) {
        // The argument must be a Number; null or any other type makes this cast throw.
        val fractionValue = (fraction as Number).toFloat()
        // Without a toolbar change the bars stay dark; otherwise they turn dark as soon as the
        // fraction moves above 0.
        fragment.setDarkSystemBar(if (isNeedChangeToolbar) fractionValue > 0f else true)
        if (openColorLogo != null && closeColorLogo != null) {
            // At fraction 0.5 each ARGB channel lands halfway between the open and close colors;
            // this step is skipped unless both colors are set.
            val logoColor = ArgbEvaluator().evaluate(fractionValue, openColorLogo, closeColorLogo) as Int
            fragment.viewHolder.homeScreenBuildingLogo.setColorFilter(logoColor, PorterDuff.Mode.SRC_IN)
        }
    }
}
