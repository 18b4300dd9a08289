/*
 * Room row for a promoted home-screen item, converted to and from the CategoryInfo data entity.
 * The secondary constructor fills a row from a CategoryInfo and toDataEntity turns it back, so
 * contentEntryUuid and buildingUuid live only in the table and are dropped on the way out.
 */
package com.brilatix.app.data.homecontent.database.entities.homescreen

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.brilatix.app.data.homecontent.entities.CategoryInfo

@Entity(tableName = "home_screen_content_list_promoted_items")
class PromotedCategoryInfoDb(
    @field:ColumnInfo(name = "uuid")
    @field:PrimaryKey(autoGenerate = false)
    var uuid: String,
    @field:ColumnInfo(name = "active") var active: Boolean? = false,
    @field:ColumnInfo(name = "content_type") var type: String? = "",
    @field:ColumnInfo(name = "title") var title: String? = "",
    @field:ColumnInfo(name = "subtitle") var subTitle: String? = "",
    @field:ColumnInfo(name = "description_title") var descriptionTitle: String? = "",
    @field:ColumnInfo(name = "image_url") var imageUrl: String? = "",
    @field:ColumnInfo(name = "start_at") var startAt: String? = "",
    @field:ColumnInfo(name = "rsvp_enabled") var rsvpEnabled: Boolean? = false,
    @field:ColumnInfo(name = "message") var message: String? = "",
    @field:ColumnInfo(name = "content_entry_uuid") var contentEntryUuid: String = "",
    @field:ColumnInfo(name = "buildingUuid") var buildingUuid: String? = null
) {
    /**
     * A null item uuid becomes an empty string because the primary key is non-null.
     * categoryInfoUuid is stored as contentEntryUuid, and buildingUuid keeps its null default.
     */
    constructor(item: CategoryInfo, categoryInfoUuid: String = "") : this(
        item.uuid ?: "", item.active, item.type, item.title, item.subTitle, item.descriptionTitle,
        item.imageUrl, item.startAt, item.rsvpEnabled, item.message, categoryInfoUuid
    )

    /**
     * Passes the ten shared fields by position, so it must follow CategoryInfo's parameter order.
     */
    fun toDataEntity(): CategoryInfo = CategoryInfo(
        uuid, active, type, title, subTitle, descriptionTitle, imageUrl, startAt, rsvpEnabled, message)
}
