package com.brilatix.app.data.amenities.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A page of amenity categories; an empty page ends the list.
 */
@JsonClass(generateAdapter = true)
data class AmenitiesResponse(
    @Json(name = "data") val data: List<AmenityCategory>
)
