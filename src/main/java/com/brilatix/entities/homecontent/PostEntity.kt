package com.brilatix.entities.homecontent

import java.io.Serializable

/**
 * A post article. attachableType names one of [PostAttachableType].
 */
data class PostEntity(
    val id: Int?,
    val uuid: String?,
    val title: String?,
    val subtitle: String?,
    val message: String?,
    val description: String?,
    val imageUrl: String?,
    val ctaLabel: String?,
    val ctaUrl: String?,
    val directions: String?,
    val startAt: String?,
    val endAt: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: String?,
    val isPublished: Boolean?,
    val isTodayScreen: Boolean?,
    val attachableId: Int?,
    val attachableType: String?,
    val attachable: PostAttachableEntity?
) : Serializable
