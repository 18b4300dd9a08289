package com.brilatix.app.data.homecontent.database.entities.articles

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One cache hint of a response's cache-control extension.
 */
@Entity(tableName = "hint")
class HintDb(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "cache_control_id") val cacheControlId: Long?,
    @ColumnInfo(name = "path") val path: String?,
    @ColumnInfo(name = "max_age") val maxAge: Int?,
    @ColumnInfo(name = "scope") val scope: String?
)
