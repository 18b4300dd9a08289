/*
 * Room row of the theme table whose conversions go through the network Theme, so stored JSON
 * parses to a ThemeEntity the same way a fetched one does.
 */
package com.brilatix.app.data.theme.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.theme.entities.Theme
import com.brilatix.app.data.theme.entities.toDomainEntity

/**
 * A building's theme config JSON, keyed by the building uuid.
 */
@Entity(tableName = "theme")
data class ThemeDb(
    @PrimaryKey @ColumnInfo(name = "building_uuid") val buildingUuid: String,
    @ColumnInfo(name = "config_json") val configJson: String
) {
    fun toDataEntity() = Theme(configJson)

    fun toDomainEntity() = toDataEntity().toDomainEntity()
}
