package com.brilatix.core.utils.extensions

import com.brilatix.core.utils.ConstantsKt
import java.util.regex.Pattern

fun String?.isMailTo(): Boolean = this?.startsWith(ConstantsKt.INTENT_MAIL_TO, ignoreCase = true) == true

@JvmName("isMailToUrl")
fun isMailTo(url: String?): Boolean = url.isMailTo()

/**
 * Both "sms:" and "smsto:" links open the messaging app.
 */
fun String?.isSms(): Boolean = this != null &&
    (startsWith(ConstantsKt.INTENT_SMS, ignoreCase = true) || startsWith(ConstantsKt.INTENT_SMS_TO, ignoreCase = true))

@JvmName("isSmsUrl")
fun isSms(url: String?): Boolean = url.isSms()

fun String?.isTelPhoneNumber(): Boolean = this?.startsWith(ConstantsKt.INTENT_TEL, ignoreCase = true) == true

@JvmName("isTelPhoneNumberUrl")
fun isTelPhoneNumber(url: String?): Boolean = url.isTelPhoneNumber()

/**
 * True when the pattern is found anywhere in the text, so look-ahead rules such as
 * "(?=.*[a-z])(?=.*[A-Z])" work on their own.
 */
fun String.isMatchesRegexp(regex: String): Boolean = Pattern.compile(regex).matcher(this).find()

/**
 * A link to a PDF file is opened through the Google Drive viewer, since a WebView cannot show PDFs;
 * any other link is returned unchanged.
 */
fun String.linkForPdf(): String =
    if (substringBefore('?').endsWith(ConstantsKt.PDF_EXTENSION, ignoreCase = true)) {
        ConstantsKt.GOOGLE_DRIVE_SCHEME + ConstantsKt.GOOGLE_DRIVE_URL + this
    } else {
        this
    }

@JvmName("linkForPdfUrl")
fun linkForPdf(url: String): String = url.linkForPdf()

/**
 * Cleans a text that came from the backend for use inside a sentence: null becomes empty, escaped
 * line breaks become real ones, and surrounding blanks are removed.
 */
fun String?.normalizeBDString(): String = orEmpty().replace("\\n", "\n").trim()

/**
 * Runs the block with the text when it is neither null nor empty and returns its result; returns
 * null otherwise, so callers can fall back with ?:.
 */
fun <T> String?.runNotEmpty(block: (String) -> T): T? = if (isNullOrEmpty()) null else block(this)

@JvmName("runNotEmptyText")
fun <T> runNotEmpty(text: String?, block: (String) -> T): T? = text.runNotEmpty(block)
