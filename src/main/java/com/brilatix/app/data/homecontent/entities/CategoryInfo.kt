package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.squareup.moshi.Json

/**
 * One content item of a home screen category.
 */
data class CategoryInfo(
    @Json(name = "uuid") val uuid: String?,
    @Json(name = "active") val active: Boolean? = null,
    @Json(name = "content_type") val type: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "subtitle") val subTitle: String? = null,
    @Json(name = "description_title") val descriptionTitle: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "start_at") val startAt: String? = null,
    @Json(name = "rsvp_enabled") val rsvpEnabled: Boolean? = null,
    @Json(name = "message") val message: String? = null
) {
    /**
     * The entity takes type before active, the reverse of the field order here. Because values are
     * passed by position, any change to either order must be matched in this call.
     */
    fun toDomainEntity() = CategoryInfoEntity(
        uuid, type, active, title, subTitle, descriptionTitle, imageUrl, startAt, rsvpEnabled, message
    )
}
