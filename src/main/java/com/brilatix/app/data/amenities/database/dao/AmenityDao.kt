/*
 * Room DAO for amenity categories: reads all of them in weight order and writes many at once,
 * replacing by name.
 */
package com.brilatix.app.data.amenities.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brilatix.app.data.amenities.entities.AmenityCategory

@Dao
abstract class AmenityDao {

    /**
     * SQLite sorts NULL category_weight values before any number in ascending order.
     */
    @Query("SELECT * FROM amenity_category ORDER BY category_weight")
    abstract fun getAll(): List<AmenityCategory>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(categories: List<AmenityCategory>): List<Long>
}
