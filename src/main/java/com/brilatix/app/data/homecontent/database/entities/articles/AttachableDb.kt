/*
 * Converts a post's attachable between its data form and a row keyed by the owning post's row id;
 * because that id is the primary key, each post can have at most one attachable row.
 */
package com.brilatix.app.data.homecontent.database.entities.articles

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.homecontent.entities.PostAttachable

/**
 * The object a cached post points to, keyed by the post's row id.
 */
@Entity(tableName = "article_attachable")
class AttachableDb(
    @PrimaryKey @ColumnInfo(name = "parent_id") val parentId: Long,
    @ColumnInfo(name = "uuid") val uuid: String?,
    @ColumnInfo(name = "type") val type: String?,
    @ColumnInfo(name = "name") val name: String?,
    @ColumnInfo(name = "description") val description: String?,
    @ColumnInfo(name = "image_url") val imageUrl: String?
) {
    constructor(parentId: Long, attachable: PostAttachable) : this(
        parentId, attachable.uuid, attachable.type, attachable.name, attachable.description, attachable.imageUrl
    )

    /**
     * Rebuilds the five attachable fields in the order they were stored and drops parentId, which
     * PostAttachable has no field for.
     */
    fun toDataEntity() = PostAttachable(uuid, type, name, description, imageUrl)
}
