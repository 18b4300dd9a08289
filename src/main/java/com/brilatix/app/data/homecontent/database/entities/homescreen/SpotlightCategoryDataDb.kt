/*
 * Room row for a spotlight category, storing its uuid, name and building uuid. Its items stay in
 * memory only, because Room ignores contents.
 */
package com.brilatix.app.data.homecontent.database.entities.homescreen

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.brilatix.app.data.homecontent.entities.CategoryData

@Entity(tableName = "home_screen_content_list_spotlight_item")
class SpotlightCategoryDataDb(
    @field:ColumnInfo(name = "uuid")
    @field:PrimaryKey(autoGenerate = false)
    var uuid: String = "",
    @field:ColumnInfo(name = "name") var name: String? = "",
    @field:ColumnInfo(name = "building_uuid") var buildingUuid: String? = "",
    @field:Ignore
    var contents: List<SpotlightCategoryInfoDb>? = listOf()) {

    /**
     * Takes just the three stored columns, so a category read back from the table has an empty
     * contents list.
     */
    constructor(uuid: String, name: String?, buildingUuid: String?): this(uuid, name, buildingUuid, listOf())

    /**
     * Each item is converted with the default empty categoryInfoUuid. Null contents stays null.
     */
    constructor(categoryData: CategoryData, buildingUuid: String? = "") : this(
        categoryData.uuid ?: "",
        categoryData.name,
        buildingUuid,
        categoryData.contents?.map { SpotlightCategoryInfoDb(it) }
    )
    fun toDataEntity(): CategoryData {
        return CategoryData(uuid, name, contents?.map { it.toDataEntity() })
    }
}
