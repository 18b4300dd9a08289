package com.brilatix.app.data.homecontent.entities

import com.brilatix.app.data.homecontent.database.entities.articles.posts.PostsDb
import com.brilatix.entities.homecontent.PostAttachableEntity
import com.brilatix.entities.homecontent.PostEntity
import com.squareup.moshi.Json

/**
 * A post article; attachableType names what the attachable is.
 */
data class Post(
    @Json(name = "message") val message: String? = null,
    @Json(name = "id") val id: Int? = null,
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "attachable_type") val attachableType: String? = null,
    @Json(name = "attachable_id") val attachableId: Int? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "subtitle") val subtitle: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "is_today_screen") val isTodayScreen: Boolean? = null,
    @Json(name = "is_published") val isPublished: Boolean? = null,
    @Json(name = "start_at") val startAt: String? = null,
    @Json(name = "end_at") val endAt: String? = null,
    @Json(name = "directions") val directions: String? = null,
    @Json(name = "cta_url") val ctaUrl: String? = null,
    @Json(name = "cta_label") val ctaLabel: String? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "updated_at") val updatedAt: String? = null,
    @Json(name = "deleted_at") val deletedAt: String? = null,
    @Json(name = "attachable") val attachable: PostAttachable? = null
) {
    fun toDbEntity() = PostsDb(
        message,
        id,
        uuid = uuid ?: "",
        title,
        attachableType,
        attachableId,
        description,
        subtitle,
        imageUrl,
        isTodayScreen,
        isPublished,
        startAt,
        endAt,
        directions,
        ctaUrl,
        ctaLabel,
        createdAt,
        updatedAt,
        deletedAt,
        attachable
    )

    /**
     * The order here differs from the declaration: message comes after subtitle, and the
     * attachable values come last. This call and the PostEntity constructor must change together,
     * and uuid stays nullable here.
     */
    fun toDomainEntity() = PostEntity(
        id, uuid, title, subtitle, message, description, imageUrl, ctaLabel, ctaUrl, directions, startAt, endAt,
        createdAt, updatedAt, deletedAt, isPublished, isTodayScreen, attachableId, attachableType, attachable?.toDomainEntity()
    )
}

/**
 * The object a post points to.
 */
data class PostAttachable(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null
) {
    /**
     * Fields are passed in declaration order. A post without an attachable never calls this,
     * because the post converts it through ?. and passes null.
     */
    fun toDomainEntity() = PostAttachableEntity(uuid, type, name, description, imageUrl)
}
