/*
 * Maps a shuttle route from JSON, with a missing key becoming null, and copies it field by field
 * into the domain RouteEntity.
 */
package com.brilatix.app.data.shuttle.entities

import com.brilatix.entities.shuttle.RouteEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Route(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val description: String? = null
) : Serializable {
    fun toDomainEntity() = RouteEntity(id, name, description)
}
