package com.brilatix.entities.webidentity

import com.brilatix.app.data.webidentity.entities.SessionRequest
import java.io.Serializable

/**
 * Asks for the web identity session of a mini app; a null sessionId asks for a new session.
 */
data class SessionRequestEntity(
    val sessionId: String?
) : Serializable {
    fun toDataEntity(): SessionRequest = SessionRequest(sessionId)
}
