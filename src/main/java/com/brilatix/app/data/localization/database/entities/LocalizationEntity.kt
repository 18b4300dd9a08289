/*
 * Declares the localization table with only the text primary key key. The DAO adds the
 * per-localization value columns at runtime.
 */
package com.brilatix.app.data.localization.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "localization")
class LocalizationEntity(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "key")
    var key: String,
)
