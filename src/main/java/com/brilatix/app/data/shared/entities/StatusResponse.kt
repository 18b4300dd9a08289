package com.brilatix.app.data.shared.entities

import com.brilatix.entities.shared.StatusResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The outcome of a call that returns no record, e.g. {"status":"ok"}.
 */
@JsonClass(generateAdapter = true)
data class StatusResponse(
    @Json(name = "status") val status: String?
) {
    fun toDomainEntity() = StatusResponseEntity(status)
}
