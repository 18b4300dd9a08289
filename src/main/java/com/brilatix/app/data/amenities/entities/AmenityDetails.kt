/*
 * Reads one amenity's uuid, name, description and image URL from JSON, each of them optional, and
 * copies them field by field into the domain entity.
 */
package com.brilatix.app.data.amenities.entities

import com.brilatix.entities.amenities.AmenityDetailsEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AmenityDetails(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null
) {
    fun toDomainEntity() = AmenityDetailsEntity(uuid, name, description, imageUrl)
}
