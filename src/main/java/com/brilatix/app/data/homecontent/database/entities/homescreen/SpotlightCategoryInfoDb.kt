/*
 * Room row for one spotlight item that copies CategoryInfo field for field, plus a
 * contentEntryUuid column linking it to an owning entry. Rows are built from a CategoryInfo
 * through the secondary constructor and turned back with toDataEntity, which leaves
 * contentEntryUuid out.
 */
package com.brilatix.app.data.homecontent.database.entities.homescreen

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.brilatix.app.data.homecontent.entities.CategoryInfo

@Entity(tableName = "home_screen_spotlight_content_list_item")
class SpotlightCategoryInfoDb(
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
    @field:ColumnInfo(name = "content_entry_uuid") var contentEntryUuid: String = "") {

    /**
     * An item whose uuid is null gets the empty string as its primary key, as does every other
     * such item. categoryInfoUuid defaults to empty when the caller gives none.
     */
    constructor(item: CategoryInfo, categoryInfoUuid: String = "") : this(
        item.uuid ?: "", item.active, item.type, item.title, item.subTitle, item.descriptionTitle,
        item.imageUrl, item.startAt, item.rsvpEnabled, item.message, categoryInfoUuid)

    fun toDataEntity(): CategoryInfo = CategoryInfo(
        uuid, active, type, title, subTitle, descriptionTitle, imageUrl, startAt, rsvpEnabled, message)
}
