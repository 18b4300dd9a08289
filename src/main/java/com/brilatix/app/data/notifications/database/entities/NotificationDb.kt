/*
 * Maps a notification between its Room row in notification, the data-layer Notification and the
 * domain NotificationsEntity. Room ignores the attachable field, so after a read the DAO fills it
 * by looking up attachableId. @JvmOverloads generates constructor variants that leave out the
 * trailing attachable.
 */
package com.brilatix.app.data.notifications.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.brilatix.app.data.notifications.entities.Notification
import com.brilatix.entities.notification.NotificationsEntity

@Entity(tableName = "notification")
class NotificationDb @JvmOverloads constructor(

    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "id")
    var id: Long,

    @ColumnInfo(name = "__typename")
    var typename: String?,

    @ColumnInfo(name = "alert")
    var alert: Int?,

    @ColumnInfo(name = "attachable_id")
    var attachableId: Long?,

    @ColumnInfo(name = "attachable_type")
    var attachableType: String?,

    @ColumnInfo(name = "created_at")
    var createdAt: String?,

    @ColumnInfo(name = "read_at")
    var readAt: String?,

    @ColumnInfo(name = "text")
    var text: String?,

    @ColumnInfo(name = "type")
    var type: String?,

    @Ignore
    val attachable: AttachableDb? = null
) {
    /**
     * attachableId is widened with toLong, so 42 becomes 42L. The attachable is converted and kept
     * so that saveResource can insert it before the notification.
     */
    constructor(notification: Notification) : this(
        id = notification.id,
        typename = notification.typename,
        alert = notification.alert,
        attachableId = notification.attachableId?.toLong(),
        attachableType = notification.attachableType,
        createdAt = notification.createdAt,
        readAt = notification.readAt,
        text = notification.text,
        type = notification.type,
        attachable = notification.attachable?.let { AttachableDb(it) }
    )

    /**
     * attachableId is narrowed back with toInt. The attachable is converted only when present,
     * which after a DAO read means only when a matching row was found.
     */
    fun toDataEntity(): Notification =
        Notification(
            id = id,
            typename = typename,
            alert = alert,
            attachable = attachable?.toDataEntity(),
            attachableId = attachableId?.toInt(),
            attachableType = attachableType,
            createdAt = createdAt,
            readAt = readAt,
            text = text,
            type = type
        )

    /**
     * Produces the same fields as toDataEntity, but converts the attachable to its domain form.
     */
    fun toDomainEntity(): NotificationsEntity =
        NotificationsEntity(
            id = id,
            typename = typename,
            alert = alert,
            attachable = attachable?.toDomainEntity(),
            attachableId = attachableId?.toInt(),
            attachableType = attachableType,
            createdAt = createdAt,
            readAt = readAt,
            text = text,
            type = type
        )
}
