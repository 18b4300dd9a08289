package com.brilatix.entities.homecontent

import java.io.Serializable

/**
 * One content item of a home screen category. Routers build it from only a uuid and a content
 * type, so everything after those two defaults to null.
 */
data class CategoryInfoEntity(
    val uuid: String?,
    val type: String? = null,
    val active: Boolean? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val descriptionTitle: String? = null,
    val imageUrl: String? = null,
    val startAt: String? = null,
    val rsvpEnabled: Boolean? = null,
    val message: String? = null
) : Serializable
