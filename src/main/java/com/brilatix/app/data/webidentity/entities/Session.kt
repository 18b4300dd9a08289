/*
 * Holds a mini-app session as read from JSON, with every field defaulting to null. It copies its
 * three values into SessionEntity in the same order.
 */
package com.brilatix.app.data.webidentity.entities

import com.brilatix.entities.webidentity.SessionEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Session(
    @Json(name = "id") val id: String? = null,
    @Json(name = "user_uuid") val userUuid: String? = null,
    @Json(name = "app_uuid") val appUuid: String? = null
) {
    fun toDomainEntity() = SessionEntity(id, userUuid, appUuid)
}
