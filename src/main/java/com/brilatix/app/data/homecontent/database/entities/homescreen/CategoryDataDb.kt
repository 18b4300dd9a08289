/*
 * Room entity for a home screen content entry, converted to and from CategoryData.
 */
package com.brilatix.app.data.homecontent.database.entities.homescreen

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.brilatix.app.data.homecontent.entities.CategoryData

@Entity(tableName = "home_screen_content_entries")
class CategoryDataDb(@PrimaryKey(autoGenerate = false)
                     @ColumnInfo(name = "uuid")
                     var uuid: String = "",
                     @ColumnInfo(name = "name")
                     var name: String? = "",
                     @ColumnInfo(name = "building_uuid")
                     var buildingUuid: String? = "",
                     @Ignore
                     var contents: List<CategoryInfoDb>? = emptyList()) {

    constructor(uuid: String, name: String?, buildingUuid: String?): this(uuid, name, buildingUuid, emptyList())

    /**
     * A null uuid becomes the empty string. Each content item is converted with CategoryInfoDb's
     * default argument, so its contentEntryUuid is empty rather than this entry's uuid.
     */
    constructor(categoryData: CategoryData, buildingUuid: String?): this(
        uuid = categoryData.uuid ?: "",
        name = categoryData.name,
        buildingUuid = buildingUuid,
        contents = categoryData.contents?.map { CategoryInfoDb(it) }
    )

    /**
     * buildingUuid is not carried over to CategoryData.
     */
    fun toDataEntity() = CategoryData(
        uuid = uuid,
        name = name,
        contents = contents?.map { it.toDataEntity() }
    )
}
