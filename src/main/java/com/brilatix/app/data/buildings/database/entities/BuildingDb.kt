/*
 * Stores a building as one flat Room row keyed by uuid. The nested secondary content of Building
 * is split into two nullable columns; toDataEntity here rebuilds Building, and
 * Building.toDataEntity goes the other way.
 */
package com.brilatix.app.data.buildings.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.buildings.entities.Building
import com.brilatix.app.data.buildings.entities.SecondaryContent

/**
 * Every column but uuid is nullable, so a partly filled Building keeps its gaps. toDataEntity
 * passes id before uuid because Building's constructor takes them in that order. For example, name
 * "Lobby" with no image gives SecondaryContent("Lobby", null).
 */
@Entity(tableName = "building")
data class BuildingDb(
    @PrimaryKey @ColumnInfo(name = "uuid") val uuid: String,
    @ColumnInfo(name = "id") val id: Long?,
    @ColumnInfo(name = "name") val name: String?,
    @ColumnInfo(name = "logo_url") val logoUrl: String?,
    @ColumnInfo(name = "preferred") val preferred: Boolean?,
    @ColumnInfo(name = "secondary_content_name") val secondaryContentName: String?,
    @ColumnInfo(name = "secondary_content_image_url") val secondaryContentImageUrl: String?
) {
    /**
     * The secondary content exists when either of its parts was stored.
     */
    fun toDataEntity() = Building(
        id, uuid, name, logoUrl, preferred,
        if (secondaryContentName == null && secondaryContentImageUrl == null) null
        else SecondaryContent(secondaryContentName, secondaryContentImageUrl)
    )
}
