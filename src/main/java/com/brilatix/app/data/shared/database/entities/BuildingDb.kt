package com.brilatix.app.data.shared.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.shared.entities.Building
import com.brilatix.entities.shared.BuildingEntity

/**
 * A building stored alongside the record that names it (for example a notification's attachment).
 */
@Entity(tableName = "building")
data class BuildingDb(
    @PrimaryKey @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "uuid") val uuid: String?,
    @ColumnInfo(name = "name") val name: String?,
    @ColumnInfo(name = "image_url") val imageUrl: String?
) {
    fun toDataEntity() = Building(id, uuid, name, imageUrl)

    fun toDomainEntity() = BuildingEntity(id, uuid, name, imageUrl)
}
