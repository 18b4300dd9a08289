package com.brilatix.entities.amenities

import java.io.Serializable

/**
 * An amenity as the details screen shows it. Callers build it positionally, so the order is part
 * of its contract. attachableType names one of PostAttachableType.
 */
data class AmenityEntity(
    val uuid: String?,
    val name: String?,
    val description: String?,
    val imageUrl: String?,
    val ctaLabel: String? = null,
    val ctaUrl: String? = null,
    val attachableType: String? = null,
    val attachableUuid: String? = null,
    val categoryName: String? = null,
    val weight: Int? = null,
    val buildingUuid: String? = null
) : Serializable
