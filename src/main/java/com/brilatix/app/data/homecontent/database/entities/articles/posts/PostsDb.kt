/*
 * Stores a post as a row keyed by its id and converts it back into the data-layer Post. The
 * attachable object is not a column. It exists only on instances built with it, so a row read back
 * from Room carries null until the caller supplies the separately stored attachable.
 * attachableType and attachableId are plain columns, kept apart from that object.
 */
package com.brilatix.app.data.homecontent.database.entities.articles.posts

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.brilatix.app.data.homecontent.entities.Post
import com.brilatix.app.data.homecontent.entities.PostAttachable

/**
 * A cached post; id is the row id, so its attachable row (keyed by the row id) is found again by it.
 */
@Entity(tableName = "posts")
class PostsDb(
    @ColumnInfo(name = "message") val message: String?,
    @PrimaryKey @ColumnInfo(name = "id") val id: Int?,
    @ColumnInfo(name = "uuid") val uuid: String,
    @ColumnInfo(name = "title") val title: String?,
    @ColumnInfo(name = "attachable_type") val attachableType: String?,
    @ColumnInfo(name = "attachable_id") val attachableId: Int?,
    @ColumnInfo(name = "description") val description: String?,
    @ColumnInfo(name = "subtitle") val subtitle: String?,
    @ColumnInfo(name = "image_url") val imageUrl: String?,
    @ColumnInfo(name = "is_today_screen") val isTodayScreen: Boolean?,
    @ColumnInfo(name = "is_published") val isPublished: Boolean?,
    @ColumnInfo(name = "start_at") val startAt: String?,
    @ColumnInfo(name = "end_at") val endAt: String?,
    @ColumnInfo(name = "directions") val directions: String?,
    @ColumnInfo(name = "cta_url") val ctaUrl: String?,
    @ColumnInfo(name = "cta_label") val ctaLabel: String?,
    @ColumnInfo(name = "created_at") val createdAt: String?,
    @ColumnInfo(name = "updated_at") val updatedAt: String?,
    @ColumnInfo(name = "deleted_at") val deletedAt: String?,
    @Ignore val attachable: PostAttachable? = null
) {
    /**
     * Arguments are positional and must follow Post's parameter order. Many neighbouring fields
     * share the type String?, so swapping two of them would still compile and would move values
     * into the wrong fields without any error.
     */
    fun toDataEntity() = Post(
        message,
        id,
        uuid,
        title,
        attachableType,
        attachableId,
        description,
        subtitle,
        imageUrl,
        isTodayScreen,
        isPublished,
        startAt,
        endAt,
        directions,
        ctaUrl,
        ctaLabel,
        createdAt,
        updatedAt,
        deletedAt,
        attachable
    )
}
