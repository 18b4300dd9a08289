/*
 * Holds a user row keyed by id and turns it into either the data-layer User or the domain
 * UserEntity, building both from the same five fields in the same order. Because this is a data
 * class, two rows with equal fields compare equal.
 */
package com.brilatix.app.data.homecontent.database.entities.articles.events

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.homecontent.entities.User
import com.brilatix.entities.homecontent.UserEntity

/**
 * A user stored alongside the record that names it (an event's host, a notification's sender).
 */
@Entity(tableName = "user")
data class UserDb(
    @PrimaryKey @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "uuid") val uuid: String?,
    @ColumnInfo(name = "first_name") val firstName: String?,
    @ColumnInfo(name = "last_name") val lastName: String?,
    @ColumnInfo(name = "avatar_url") val avatarUrl: String?
) {
    fun toDataEntity() = User(id, uuid, firstName, lastName, avatarUrl)

    fun toDomainEntity() = UserEntity(id, uuid, firstName, lastName, avatarUrl)
}
