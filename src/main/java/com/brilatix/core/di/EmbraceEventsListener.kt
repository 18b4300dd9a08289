package com.brilatix.core.di

/**
 * Sends log lines and errors to the crash and performance reporting service.
 */
interface EmbraceEventsListener {
    fun logInfo(message: String, properties: Map<String, Any?>? = null)
    fun logError(message: String)
    fun sendError(throwable: Throwable, message: String)
}
