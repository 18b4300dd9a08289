package com.brilatix.modules.primarycolorprovider

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.brilatix.R
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider
import javax.inject.Inject

/**
 * The splash stores the theme's primary color under "themePrimaryColor"; without one, or with one that
 * is no color, the app's action color is used.
 */
class PrimaryColorProviderImpl @Inject constructor() : PrimaryColorProvider {

    override fun getPrimaryColor(sharedPreferences: SharedPreferences, context: Context): Int =
        sharedPreferences.getString("themePrimaryColor", null)
            ?.let { runCatching { Color.parseColor(it) }.getOrNull() }
            ?: ContextCompat.getColor(context, R.color.action_button)
}
