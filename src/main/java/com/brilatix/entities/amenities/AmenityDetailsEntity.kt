package com.brilatix.entities.amenities

import java.io.Serializable

/**
 * Details of one amenity as loaded by uuid. The image property keeps the server's image_url name
 * because callers read it so.
 */
data class AmenityDetailsEntity(
    val uuid: String?,
    val name: String?,
    val description: String?,
    val image_url: String?
) : Serializable
