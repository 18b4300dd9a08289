/*
 * Reads and writes notification rows and their attachable rows, joining the two by hand.
 * saveResource stores each notification's attachable before the notification list. readResource
 * and getNotificationById load notification rows, then look up each attachable by the stored
 * attachable id, because the attachable field is not a stored column. clearNotificationsDatabase
 * empties both tables.
 */
package com.brilatix.app.data.notifications.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brilatix.app.data.notifications.database.entities.AttachableDb
import com.brilatix.app.data.notifications.database.entities.NotificationDb

@Dao
abstract class NotificationDao {

    fun clearNotificationsDatabase() {
        clearNotifications()
        clearNotificationAttach()
    }

    @Transaction
    @Query("select * from notification")
    abstract fun getNotifications(): List<NotificationDb>

    @Transaction
    @Query("select * from notification WHERE id = :id LIMIT 1")
    abstract fun getNotification(id: Long): NotificationDb

    @Transaction
    @Query("select * from notification_attach WHERE id = :attachableId LIMIT 1")
    abstract fun getAttachable(attachableId: Long): AttachableDb

    /**
     * Only read_at changes. Nothing is returned, so an unknown id updates zero rows without any
     * signal.
     */
    @Query("UPDATE notification SET read_at = :readDate WHERE id = :id")
    abstract fun setNotificationReadDateTime(id: Long, readDate: String)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAttachable(attachableDb: AttachableDb): Long // return inserted item id

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertNotifications(notifications: List<NotificationDb>): List<Long> // return inserted item id

    @Query("delete from notification")
    abstract fun clearNotifications()

    @Query("delete from notification_attach")
    abstract fun clearNotificationAttach()

    /**
     * Rebuilds the row with its attachable filled in. A null attachableId is replaced by
     * Long.MIN_VALUE so the lookup never receives null.
     */
    fun getNotificationById(attachableNotificationId: Long): NotificationDb = with(getNotification(attachableNotificationId)) {
        NotificationDb(
            id = id,
            typename = typename,
            alert = alert,
            attachableId = attachableId,
            attachableType = attachableType,
            createdAt = createdAt,
            readAt = readAt,
            text = text,
            type = type,
            attachable = getAttachable(attachableId ?: Long.MIN_VALUE)
        )
    }

    /**
     * Attaches each row's attachable with one extra query per notification, so 20 notifications
     * cost 21 queries. An empty table throws NullPointerException instead of returning an empty
     * list, so callers must catch it.
     */
    fun readResource(): List<NotificationDb> = getNotifications().map { notificationDb: NotificationDb ->
        NotificationDb(
            id = notificationDb.id,
            typename = notificationDb.typename,
            alert = notificationDb.alert,
            attachableId = notificationDb.attachableId,
            attachableType = notificationDb.attachableType,
            createdAt = notificationDb.createdAt,
            readAt = notificationDb.readAt,
            text = notificationDb.text,
            type = notificationDb.type,
            attachable = getAttachable(notificationDb.attachableId ?: Long.MIN_VALUE)
        )
    }.ifEmpty {
        throw NullPointerException("Database does not contain required data")
    }

    /**
     * Attachables are inserted one at a time before the notifications. With REPLACE, a row with an
     * existing id is overwritten, so saving the same list twice updates rather than duplicates.
     * Notifications without an attachable skip the first step. The returned ids come from
     * insertNotifications.
     */
    fun saveResource(notifications: List<NotificationDb>): List<Long> {
        notifications.forEach { notificationDb ->
            notificationDb.attachable?.let {
                insertAttachable(it)
            }
        }
        return insertNotifications(notifications)
    }
}
