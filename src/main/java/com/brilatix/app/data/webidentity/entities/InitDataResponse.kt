package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The init data handed to a mini app as JSON.
 */
@JsonClass(generateAdapter = true)
data class InitDataResponse(
    @Json(name = "session") val session: Session?,
    @Json(name = "user_uuid") val userUuid: String?,
    @Json(name = "building_uuid") val buildingUuid: String?
)
