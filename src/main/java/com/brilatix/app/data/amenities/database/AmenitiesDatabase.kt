/*
 * Room database holding amenity categories, opened once per process through a double-checked
 * singleton; its JSON list column is read and written through AmenityConverters.
 */
package com.brilatix.app.data.amenities.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.TypeConverters
import com.brilatix.app.data.amenities.database.dao.AmenityDao
import com.brilatix.app.data.amenities.entities.AmenityCategory
import com.brilatix.core.data.database.BaseRoomDatabase

@Database(
    entities = [AmenityCategory::class],
    version = 1644439420,
    exportSchema = false
)
@TypeConverters(AmenityConverters::class)
abstract class AmenitiesDatabase : BaseRoomDatabase() {

    abstract fun amenityDao(): AmenityDao

    companion object {
        @Volatile
        private var INSTANCE: AmenitiesDatabase? = null

        fun getInstance(context: Context): AmenitiesDatabase =
            INSTANCE ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // building two databases; after a version change with no migration, Room drops and
                // recreates the tables.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AmenitiesDatabase::class.java,
                    AmenitiesDatabase::class.java.simpleName
                )
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
            }
    }
}
