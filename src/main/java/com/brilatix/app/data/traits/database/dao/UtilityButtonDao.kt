/*
 * Reads and writes trait rows in Room, filtered by building uuid. readResource turns an empty
 * result into an exception. saveResource inserts rows one at a time.
 */
package com.brilatix.app.data.traits.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.brilatix.app.data.traits.database.entities.TraitDb

@Dao
abstract class UtilityButtonDao {

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertUtilityButton(utilityButtonDb: TraitDb): Long

    @Transaction
    @Query("SELECT * FROM trait WHERE building_uuid = :buildingUuid")
    abstract fun getUtilityButtons(buildingUuid: String): List<TraitDb>

    @Transaction
    @Query("DELETE FROM trait")
    abstract fun clearUtilityButtonsDatabase()

    /**
     * Throws NullPointerException instead of returning an empty list, so callers must catch it for
     * a building with no rows.
     */
    fun readResource(buildingUuid: String): List<TraitDb> {
        return getUtilityButtons(buildingUuid)
            .takeIf { it.isNotEmpty() }
            ?: throw NullPointerException("Database does not contain required data")
    }

    /**
     * Returns the inserted row ids in input order. Under REPLACE, a repeated uuid overwrites the
     * earlier row.
     */
    fun saveResource(traits: List<TraitDb>): List<Long> {
        val list = mutableListOf<Long>()
        traits.forEach {
            list.add(insertUtilityButton(it))
        }
        return list
    }
}
