package com.brilatix.app.data.amenities.entities

/**
 * One page of a building's amenity categories.
 */
data class AmenitiesRequest(
    val buildingUuid: String,
    val limit: Int,
    val offset: Int
)
