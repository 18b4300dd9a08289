package com.brilatix.app.data.homecontent.database.entities.articles

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The cache-control extension of a content response.
 */
@Entity(tableName = "cache_control")
class CacheControlDb(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "version") val version: Int?
)
