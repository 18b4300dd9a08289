package com.brilatix.entities.amenities

import java.io.Serializable

/**
 * A category of amenities; pages of categories are sorted by categoryWeight.
 */
data class AmenityCategoryEntity(
    val name: String?,
    val categoryWeight: Int?,
    val amenities: List<AmenityEntity>?
) : Serializable
