/*
 * Moshi models of an event reply. Event pairs an EventPost with the attending flag, and each type
 * maps to its domain entity. The conversion runs from Event through EventPost down to the nested
 * User.
 */
package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.EventEntity
import com.brilatix.entities.homecontent.EventPostEntity
import com.squareup.moshi.Json

/**
 * An event post with whether the signed-in user attends it.
 */
data class Event(
    @Json(name = "event_post") val eventPost: EventPost? = null,
    @Json(name = "is_attending") val isAttending: Boolean? = null
) {
    /**
     * A missing event_post gives an EventEntity with a null post instead of failing.
     */
    fun toEntity() = EventEntity(eventPost?.toDomainEntity(), isAttending)
}

/**
 * Fields go to EventPostEntity in the order they are declared here, so this list and that
 * constructor must change together.
 */
data class EventPost(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "subtitle") val subtitle: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "cta_label") val ctaLabel: String? = null,
    @Json(name = "cta_url") val ctaUrl: String? = null,
    @Json(name = "directions") val directions: String? = null,
    @Json(name = "start_at") val startAt: String? = null,
    @Json(name = "end_at") val endAt: String? = null,
    @Json(name = "rsvp_enabled") val rsvpEnabled: Boolean? = null,
    @Json(name = "user") val user: User? = null
) {
    /**
     * The user is converted only when present; otherwise the entity receives null.
     */
    fun toDomainEntity() = EventPostEntity(
        id, uuid, title, subtitle, description, imageUrl, ctaLabel, ctaUrl, directions, startAt, endAt, rsvpEnabled,
        user?.toDomainEntity()
    )
}
