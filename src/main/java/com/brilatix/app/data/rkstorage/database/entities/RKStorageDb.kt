package com.brilatix.app.data.rkstorage.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One key/value pair of the local storage that web content keeps in the app.
 */
@Entity(tableName = "catalystLocalStorage")
data class RKStorageDb(
    @PrimaryKey @ColumnInfo(name = "key") val key: String,
    @ColumnInfo(name = "value") val value: String
)
