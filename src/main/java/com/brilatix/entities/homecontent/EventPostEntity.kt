package com.brilatix.entities.homecontent

import java.io.Serializable

/**
 * The content of an event post; [EventEntity] adds the current user's attendance to it.
 */
data class EventPostEntity(
    val id: Int?,
    val uuid: String?,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val imageUrl: String?,
    val ctaLabel: String?,
    val ctaUrl: String?,
    val directions: String?,
    val startAt: String?,
    val endAt: String?,
    val rsvpEnabled: Boolean?,
    val user: UserEntity?
) : Serializable
