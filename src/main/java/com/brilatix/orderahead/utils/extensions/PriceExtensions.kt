package com.brilatix.orderahead.utils.extensions

import android.content.Context
import androidx.core.os.ConfigurationCompat
import java.text.NumberFormat
import java.util.Locale

/**
 * Formats an amount in minor units (cents) as money in the context's locale, e.g. 1300 gives
 * "$13.00" in en-US and "13,00 €" in de-DE.
 */
fun Int.toLocalePrice(context: Context): String {
    val locale = ConfigurationCompat.getLocales(context.resources.configuration)[0] ?: Locale.getDefault()
    return NumberFormat.getCurrencyInstance(locale).format(this / 100.0)
}
