package com.brilatix.core.modules.primarycolorprovider

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.ColorInt

/**
 * The brand's primary color, as stored for the current theme.
 */
interface PrimaryColorProvider {
    @ColorInt
    fun getPrimaryColor(sharedPreferences: SharedPreferences, context: Context): Int
}
