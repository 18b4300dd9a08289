package com.brilatix.core.services

/**
 * Headers sent with every request to the platform's services.
 */
interface UniversalHeadersProvider {
    fun getHeaders(): Map<String, String>
}
