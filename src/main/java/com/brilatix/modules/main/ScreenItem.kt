package com.brilatix.modules.main

import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

/**
 * One tab of the main bottom navigation. Items sort by [position], so a sorted set keeps one item
 * per position in tab order.
 */
class ScreenItem(
    @IdRes val id: Int,
    val title: String,
    val imageUrl: String? = null,
    @DrawableRes val imageDrawable: Int,
    val fragmentName: String,
    val position: ScreenItemPosition,
    fragmentArguments: Bundle? = null
) : Comparable<ScreenItem> {

    var fragmentArguments: Bundle? = fragmentArguments
        private set

    fun setFragmentArguments(arguments: Bundle) {
        fragmentArguments = arguments
    }

    override fun compareTo(other: ScreenItem): Int = position.compareTo(other.position)
}
