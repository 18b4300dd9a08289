/*
 * Room entity for a single item inside a home screen content entry, converted to and from
 * CategoryInfo. Its contentEntryUuid column links the item to its parent entry row. The fields
 * type and subTitle are stored under the columns content_type and subtitle.
 */
package com.brilatix.app.data.homecontent.database.entities.homescreen

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.brilatix.app.data.homecontent.entities.CategoryInfo

@Entity(tableName = "home_screen_content_list_items")
class CategoryInfoDb(@PrimaryKey(autoGenerate = false)
                     @ColumnInfo(name = "uuid")
                     var uuid: String,
                     @ColumnInfo(name = "active")
                     var active: Boolean? = false,
                     @ColumnInfo(name = "content_type")
                     var type: String? = "",
                     @ColumnInfo(name = "title")
                     var title: String? = "",
                     @ColumnInfo(name = "subtitle")
                     var subTitle: String? = "",
                     @ColumnInfo(name = "description_title")
                     var descriptionTitle: String? = "",
                     @ColumnInfo(name = "image_url")
                     var imageUrl: String? = "",
                     @ColumnInfo(name = "start_at")
                     var startAt: String? = "",
                     @ColumnInfo(name = "rsvp_enabled")
                     var rsvpEnabled: Boolean? = false,
                     @ColumnInfo(name = "message")
                     var message: String? = "",
                     @ColumnInfo(name = "content_entry_uuid")
                     var contentEntryUuid: String = "") {

    /**
     * A null item uuid becomes the empty string, and since uuid is the primary key, two such items
     * would share one key. categoryInfoUuid fills contentEntryUuid and is empty when not given, as
     * in CategoryDataDb's conversion.
     */
    constructor(item: CategoryInfo, categoryInfoUuid: String = ""): this(
        uuid = item.uuid ?: "",
        active = item.active,
        type = item.type,
        title = item.title,
        subTitle = item.subTitle,
        descriptionTitle = item.descriptionTitle,
        imageUrl = item.imageUrl,
        startAt = item.startAt,
        rsvpEnabled = item.rsvpEnabled,
        message = item.message,
        contentEntryUuid = categoryInfoUuid
    )

    /**
     * contentEntryUuid is dropped, so CategoryInfo carries no link back to its parent entry; every
     * other column maps one to one.
     */
    fun toDataEntity() = CategoryInfo(
        uuid = uuid,
        active = active,
        type = type,
        title = title,
        subTitle = subTitle,
        descriptionTitle = descriptionTitle,
        imageUrl = imageUrl,
        startAt = startAt,
        rsvpEnabled = rsvpEnabled,
        message = message
    )
}
