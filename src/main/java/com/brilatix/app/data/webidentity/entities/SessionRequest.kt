/*
 * Carries the session id sent in a request body under session_id, which may be null.
 */
package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionRequest(
    @Json(name = "session_id") val sessionId: String?
)
