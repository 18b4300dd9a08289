/*
 * Serializable notification that converts into the data-layer Notification, passing scalar fields
 * through and delegating the nested attachment to AttachableEntity.toDataEntity, which in turn
 * converts its building and user.
 */
package com.brilatix.entities.notification

import com.brilatix.app.data.notifications.entities.Notification
import java.io.Serializable

data class NotificationsEntity(
    val id: Long,
    val typename: String?,
    val alert: Int?,
    val attachable: AttachableEntity?,
    val attachableId: Int?,
    val attachableType: String?,
    val createdAt: String?,
    val readAt: String?,
    val text: String?,
    val type: String?
) : Serializable {
    fun toDataEntity(): Notification {
        // Positional arguments must keep Notification's constructor order; a null attachable
        // yields a null attachment, while attachableId and attachableType are copied on their own,
        // independent of it.
        return Notification(
            id,
            typename,
            alert,
            attachable?.toDataEntity(),
            attachableId,
            attachableType,
            createdAt,
            readAt,
            text,
            type
        )
    }
}
