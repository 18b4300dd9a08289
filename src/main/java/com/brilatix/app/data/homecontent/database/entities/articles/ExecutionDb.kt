package com.brilatix.app.data.homecontent.database.entities.articles

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The execution part of a response's tracing.
 */
@Entity(tableName = "execution")
class ExecutionDb(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "tracing_id") val tracingId: Long?
)
