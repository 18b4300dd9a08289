package com.brilatix.app.data.buildings.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brilatix.app.data.buildings.database.entities.BuildingDb

@Dao
abstract class BuildingDao {

    @Query("SELECT * FROM building")
    abstract fun readResource(): List<BuildingDb>

    @Query("SELECT * FROM building")
    abstract fun getBuildings(): List<BuildingDb>

    @Query("SELECT * FROM building WHERE uuid = :uuid")
    abstract fun getBuilding(uuid: String): BuildingDb?

    /**
     * The user's default building, as the server marked it.
     */
    @Query("SELECT * FROM building WHERE preferred = 1 LIMIT 1")
    abstract fun getPrefferedBuilding(): BuildingDb?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(buildings: List<BuildingDb>): List<Long>

    /**
     * The fetched list replaces the stored one, so a building the user left is gone too.
     */
    @Transaction
    open fun insertBuildings(buildings: List<BuildingDb>): List<Long> {
        clearPublicBuildings()
        return insertAll(buildings)
    }

    @Query("DELETE FROM building")
    abstract fun clearPublicBuildings()
}
