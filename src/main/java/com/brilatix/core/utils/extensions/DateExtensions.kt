package com.brilatix.core.utils.extensions

import com.brilatix.core.utils.ConstantsKt
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private const val LITERAL_UTC_SUFFIX = "'Z'"
private const val UTC = "UTC"

/**
 * Parses the text with the pattern; null for null or unreadable text. A pattern ending in a
 * quoted 'Z' reads the time as UTC, since that Z is matched as a letter and carries no offset;
 * other patterns read it in the device's zone unless they contain an offset field.
 */
fun String?.parseDate(pattern: String): Date? {
    if (this == null) return null
    val format = SimpleDateFormat(pattern, Locale.getDefault()).apply {
        if (pattern.endsWith(LITERAL_UTC_SUFFIX)) timeZone = TimeZone.getTimeZone(UTC)
    }
    return try {
        format.parse(this)
    } catch (e: ParseException) {
        null
    }
}

@JvmName("parseDateText")
fun parseDate(text: String?, pattern: String): Date? = text.parseDate(pattern)

private fun Date.format(pattern: String, timeZone: TimeZone = TimeZone.getDefault()): String =
    SimpleDateFormat(pattern, Locale.getDefault()).apply { this.timeZone = timeZone }.format(this)

/**
 * "MMMM dd, yyyy" in the device's zone, e.g. "March 05, 2021".
 */
fun Date.formatUIDate(): String = format(ConstantsKt.UI_DATE_FORMAT_PATTERN)

/**
 * The date of an event as it falls in the device's zone, in the UI date pattern.
 */
fun Date.formatUIDateTZ(): String = format(ConstantsKt.UI_DATE_FORMAT_PATTERN, TimeZone.getDefault())

/**
 * "h:mm a" in the device's zone, e.g. "9:05 PM".
 */
fun Date.formatUITime(): String = format(ConstantsKt.UI_TIME_FORMAT_PATTERN)

/**
 * "h:mm a" on the UTC clock, i.e. without the device's offset: times that the server sends as
 * wall-clock values are shown as they were written.
 */
fun Date.formatUITimeWithoutTZOffset(): String = format(ConstantsKt.UI_TIME_FORMAT_PATTERN, TimeZone.getTimeZone(UTC))

/**
 * Short name of the device's zone at this date, e.g. "PST" or "PDT".
 */
fun Date.formatTimezoneName(): String = format(ConstantsKt.UI_TIMEZONE_FORMAT_PATTERN)

/**
 * Same calendar day in the device's zone.
 */
fun Date.isSameDay(other: Date): Boolean {
    val first = Calendar.getInstance().apply { time = this@isSameDay }
    val second = Calendar.getInstance().apply { time = other }
    return first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
        first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
}

/**
 * Epoch milliseconds plus the device zone's offset at that instant; null for a null date.
 */
fun Date?.getTimeWithTimeZoneOffset(): Long? = this?.let { it.time + TimeZone.getDefault().getOffset(it.time) }
