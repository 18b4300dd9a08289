/*
 * Maps an attachable between its Room row in notification_attach, the data-layer Attachable and
 * the domain AttachableEntity. Only id, typename, the two timestamps, description and title are
 * stored. Room ignores building and user, so they exist only in memory and a row read back from
 * the database has both null. The six-argument constructor matches exactly the stored columns.
 */
package com.brilatix.app.data.notifications.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.brilatix.app.data.homecontent.database.entities.articles.events.UserDb
import com.brilatix.app.data.notifications.entities.Attachable
import com.brilatix.app.data.shared.database.entities.BuildingDb
import com.brilatix.entities.notification.AttachableEntity

/**
 * autoGenerate is off, so ids come from the source data. Inserting an existing id depends on the
 * DAO's REPLACE strategy.
 */
@Entity(tableName = "notification_attach")
class AttachableDb constructor(

    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "id")
    var id: Long,

    @ColumnInfo(name = "__typename")
    var typename: String?,

    @ColumnInfo(name = "created_at")
    var createdAt: String?,

    @ColumnInfo(name = "description")
    var description: String?,

    @ColumnInfo(name = "expires_at")
    var expiresAt: String?,

    @ColumnInfo(name = "title")
    var title: String?,

    @Ignore
    var building: BuildingDb? = null,

    @Ignore
    var user: UserDb? = null

) {
    // Constructor used by Room, covering only the stored columns
    constructor(
        id: Long,
        typename: String?,
        createdAt: String?,
        description: String?,
        expiresAt: String?,
        title: String?
    ) : this(id, typename, createdAt, description, expiresAt, title, null, null)

    /**
     * Building and user are set to null even when the source Attachable carries them, so they are
     * lost on a round trip through this class.
     */
    constructor(attachable: Attachable) : this(
        id = attachable.id,
        typename = attachable.typename,
        createdAt = attachable.createdAt,
        description = attachable.description,
        expiresAt = attachable.expiresAt,
        title = attachable.title,
        building = null,
        user = null
    )

    /**
     * Building and user are converted only when present. A null value stays null, which is always
     * the case for rows loaded by Room.
     */
    fun toDataEntity(): Attachable =
        Attachable(
            id = id,
            typename = typename,
            building = building?.toDataEntity(),
            createdAt = createdAt,
            description = description,
            expiresAt = expiresAt,
            title = title,
            user = user?.toDataEntity()
        )

    fun toDomainEntity(): AttachableEntity =
        AttachableEntity(
            id = id,
            typename = typename,
            building = building?.toDomainEntity(),
            createdAt = createdAt,
            description = description,
            expiresAt = expiresAt,
            title = title,
            user = user?.toDomainEntity()
        )
}
