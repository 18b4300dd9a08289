/*
 * Holds one notification read from JSON, mapping wire names such as "__typename" and "created_at"
 * onto Kotlin properties, and converts it into the domain NotificationsEntity. Every field except
 * id is nullable and has a default, so missing keys fall back to empty strings, 0 or null.
 */
package com.brilatix.app.data.notifications.entities

import com.brilatix.entities.notification.NotificationsEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Notification(

    @Json(name = "id") var id: Long,
    @Json(name = "__typename") var typename: String? = "",
    @Json(name = "alert") var alert: Int? = 0,
    @Json(name = "attachable") var attachable: Attachable? = null,
    @Json(name = "attachable_id") var attachableId: Int? = 0,
    @Json(name = "attachable_type") var attachableType: String? = "",
    @Json(name = "created_at") var createdAt: String? = "",
    @Json(name = "read_at") var readAt: String? = "",
    @Json(name = "text") var text: String? = "",
    @Json(name = "type") var type: String? = ""

) : Serializable {
    /**
     * Passes the fields to NotificationsEntity in constructor order; attachable is converted only
     * when present, so a null attachable stays null.
     */
    fun toDomainEntity() =
        NotificationsEntity(
            id, typename, alert, attachable?.toDomainEntity(),
            attachableId, attachableType, createdAt, readAt, text, type
        )
}
