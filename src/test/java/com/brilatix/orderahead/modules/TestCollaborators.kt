/*
 * Test doubles shared by the presenter tests, each recording what a presenter hands it so a test
 * can read the public list afterwards. The error listener keeps only the messages passed to
 * sendError. The strings provider answers each key with the key itself. The launcher records each
 * input instead of starting an activity.
 */
package com.brilatix.orderahead.modules

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.services.LocalizedStringsProvider

/** Keeps the messages of the errors the presenters report. */
class RecordingEmbraceEvents : EmbraceEventsListener {
    val errors = mutableListOf<String>()
    override fun logInfo(message: String, properties: Map<String, Any?>?) = Unit
    override fun logError(message: String) = Unit
    override fun sendError(throwable: Throwable, message: String) {
        errors += message
    }
}

/** Every key is its own text. */
class KeyStrings : LocalizedStringsProvider {
    /**
     * Calls success before returning, so a presenter's localization callback has already run when
     * getValue returns.
     */
    override fun getValue(key: String, success: (String) -> Unit) = success(key)
    override fun getValues(keys: List<String>, success: (Map<String, String>) -> Unit) = success(keys.associateWith { it })
}

/** Keeps what it was asked to launch. */
class RecordingLauncher<I> : ActivityResultLauncher<I>() {
    val launched = mutableListOf<I>()
    override fun launch(input: I, options: ActivityOptionsCompat?) {
        launched += input
    }
    override fun unregister() = Unit
    /**
     * Throws, so a presenter that asks this launcher for its contract fails the test at once.
     */
    override fun getContract(): ActivityResultContract<I, *> = throw UnsupportedOperationException()
}
