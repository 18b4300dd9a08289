/*
 * Maps an event post, together with the attendance flag the caller supplies, to a row and back.
 * Only the host's id is stored here. The host's other fields live in the user table and reach
 * toDataEntity only if user is set on the loaded row, because Room ignores that property.
 */
package com.brilatix.app.data.homecontent.database.entities.articles.events

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.brilatix.app.data.homecontent.entities.Event
import com.brilatix.app.data.homecontent.entities.EventPost

/**
 * A cached event post with the attendance it was fetched with; its host is a row of the user
 * table, referenced by userId.
 */
@Entity(tableName = "event_posts")
class EventPostDb(
    @ColumnInfo(name = "id") val id: Int?,
    @PrimaryKey @ColumnInfo(name = "uuid") val uuid: String,
    @ColumnInfo(name = "title") val title: String?,
    @ColumnInfo(name = "subtitle") val subtitle: String?,
    @ColumnInfo(name = "description") val description: String?,
    @ColumnInfo(name = "image_url") val imageUrl: String?,
    @ColumnInfo(name = "cta_label") val ctaLabel: String?,
    @ColumnInfo(name = "cta_url") val ctaUrl: String?,
    @ColumnInfo(name = "directions") val directions: String?,
    @ColumnInfo(name = "start_at") val startAt: String?,
    @ColumnInfo(name = "end_at") val endAt: String?,
    @ColumnInfo(name = "rsvp_enabled") val rsvpEnabled: Boolean?,
    @ColumnInfo(name = "user_id") val userId: Long?,
    @ColumnInfo(name = "is_attending") val isAttending: Boolean?,
    @Ignore var user: UserDb? = null
) {
    /**
     * uuid is the non-null primary key, so a post without one is stored under an empty string. The
     * host is reduced to post.user?.id, and its other fields are not kept in this row.
     */
    constructor(post: EventPost, isAttending: Boolean?) : this(
        post.id, post.uuid ?: "", post.title, post.subtitle, post.description, post.imageUrl, post.ctaLabel,
        post.ctaUrl, post.directions, post.startAt, post.endAt, post.rsvpEnabled, post.user?.id, isAttending
    )

    /**
     * Reassembles the post with its host taken from user, which stays null unless a caller sets it
     * after loading. The post and isAttending are then wrapped together into an Event.
     */
    fun toDataEntity() = Event(
        EventPost(
            id, uuid, title, subtitle, description, imageUrl, ctaLabel, ctaUrl, directions, startAt, endAt, rsvpEnabled,
            user?.toDataEntity()
        ),
        isAttending
    )
}
