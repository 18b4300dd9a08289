package com.brilatix.app.data.homecontent.database.entities.articles

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One resolver timing of a response's tracing execution.
 */
@Entity(tableName = "resolver")
class ResolverDb(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "execution_id") val executionId: Long?,
    @ColumnInfo(name = "path") val path: String?,
    @ColumnInfo(name = "parent_type") val parentType: String?,
    @ColumnInfo(name = "field_name") val fieldName: String?,
    @ColumnInfo(name = "return_type") val returnType: String?,
    @ColumnInfo(name = "start_offset") val startOffset: Long?,
    @ColumnInfo(name = "duration") val duration: Long?
)
