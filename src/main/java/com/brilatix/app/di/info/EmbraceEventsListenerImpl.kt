/*
 * Routes logging calls: info goes to Timber only, plain error messages go to Embrace only, and
 * thrown errors go to both.
 */
package com.brilatix.app.di.info

import com.brilatix.core.di.EmbraceEventsListener
import io.embrace.android.embracesdk.Embrace
import timber.log.Timber
import javax.inject.Inject

/**
 * Errors go to the crash reporting service; info lines only to the log.
 */
class EmbraceEventsListenerImpl @Inject constructor() : EmbraceEventsListener {

    override fun logInfo(message: String, properties: Map<String, Any?>?) {
        // A null properties map prints as an empty map.
        Timber.i("%s %s", message, properties.orEmpty())
    }

    override fun logError(message: String) {
        Embrace.getInstance().logError(message)
    }

    override fun sendError(throwable: Throwable, message: String) {
        // Logs locally first, then reports only the Throwable, so the message text reaches the
        // local log alone.
        Timber.e(throwable, message)
        Embrace.getInstance().logError(throwable)
    }
}
