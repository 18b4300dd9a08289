package com.brilatix.core.di

/**
 * Reports that the user asked for help after a mobile access failure.
 */
interface ContactUsFlowListener {
    fun sendRequest()
}
