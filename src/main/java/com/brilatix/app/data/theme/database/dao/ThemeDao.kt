/*
 * Room access to the theme table, one row per building uuid: read a row by uuid, write one with
 * replace on conflict, or delete every row.
 */
package com.brilatix.app.data.theme.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brilatix.app.data.theme.database.entities.ThemeDb

@Dao
abstract class ThemeDao {

    /**
     * The stored theme of the building; none stored surfaces as a NullPointerException in callers.
     */
    @Query("SELECT * FROM theme WHERE building_uuid = :buildingUuid")
    abstract fun readResource(buildingUuid: String): ThemeDb

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTheme(theme: ThemeDb): Long

    /**
     * A later save for the same building uuid replaces the earlier row.
     */
    fun save(configJson: String, buildingUuid: String): Long = insertTheme(ThemeDb(buildingUuid, configJson))

    @Query("DELETE FROM theme")
    abstract fun clearThemeDatabase()
}
