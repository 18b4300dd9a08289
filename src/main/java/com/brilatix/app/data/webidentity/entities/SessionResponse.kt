package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The session comes both at the top level and inside session_data.
 */
@JsonClass(generateAdapter = true)
data class SessionResponse(
    @Json(name = "session") val session: Session? = null,
    @Json(name = "session_data") val sessionData: SessionData? = null
)

@JsonClass(generateAdapter = true)
data class SessionData(
    @Json(name = "session") val session: Session? = null
)
