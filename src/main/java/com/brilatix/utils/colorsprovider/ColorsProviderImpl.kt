/*
 * Resolves the default_text color resource through the injected Context into a packed ARGB int for
 * ColorsProvider callers.
 */
package com.brilatix.utils.colorsprovider

import android.content.Context
import androidx.core.content.ContextCompat
import com.brilatix.R
import com.brilatix.core.services.ColorsProvider
import javax.inject.Inject

class ColorsProviderImpl @Inject constructor(
    private val context: Context
) : ColorsProvider {

    override fun getDefaultTextColor(): Int = ContextCompat.getColor(context, R.color.default_text)
}
