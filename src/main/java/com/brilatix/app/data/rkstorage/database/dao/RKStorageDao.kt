/*
 * Room access to the catalystLocalStorage table: generated methods insert, select and delete rows,
 * and two plain wrappers sit on top. readResource reads every row through getValues and fails on
 * an empty table, while saveResource passes a batch straight to insertValues.
 */
package com.brilatix.app.data.rkstorage.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.brilatix.app.data.rkstorage.database.entities.RKStorageDb

@Dao
abstract class RKStorageDao {

    fun readResource(): List<RKStorageDb> {
        val resource = getValues()
        val result = resource.map { RKStorageDb(it.key, it.value) }
        if(result.isEmpty()) {
            // An empty table is reported as a NullPointerException, so callers get an error rather
            // than an empty list when no rows exist.
            throw java.lang.NullPointerException("Database does not contain required data")
        }
        return result
    }

    fun saveResource(values: List<RKStorageDb>): List<Long> {
        return insertValues(values)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract fun insertValue(rkStorage: RKStorageDb): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract fun insertValues(values: List<RKStorageDb>): List<Long>

    @Query("select * from catalystLocalStorage")
    @Transaction
    abstract fun getValues(): List<RKStorageDb>

    @Query("delete from catalystLocalStorage")
    abstract fun clearRKStorageDatabase()

}
