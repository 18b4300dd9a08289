package com.brilatix.app.data.userinfo.entities

import com.brilatix.entities.userinfo.UploadImageResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Where the server stored an uploaded profile image.
 */
@JsonClass(generateAdapter = true)
data class UploadImageResponse(
    @Json(name = "path") val path: String?
) {
    fun toDomainEntity() = UploadImageResponseEntity(path)
}
