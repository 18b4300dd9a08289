package com.brilatix.entities.homecontent

import java.io.Serializable

/**
 * The object a post points to (offer, event post, company, amenity, office capacity trait...).
 * Its type is one of [PostAttachableType] by name.
 */
data class PostAttachableEntity(
    val uuid: String?,
    val type: String?,
    val name: String?,
    val description: String?,
    val imageUrl: String?
) : Serializable
