package com.brilatix.app.data.theme.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The signed-in user's row of the theme database.
 */
@Entity(tableName = "me_info")
data class MeInfoDb(
    @PrimaryKey @ColumnInfo(name = "uuid") val uuid: String
)
