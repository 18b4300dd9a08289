/*
 * Declares the Room database that holds the building table. getInstance gives the app a single,
 * lazily opened instance of it.
 */
package com.brilatix.app.data.buildings.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import com.brilatix.app.data.buildings.database.dao.BuildingDao
import com.brilatix.app.data.buildings.database.entities.BuildingDb
import com.brilatix.core.data.database.BaseRoomDatabase

/**
 * If this version changes and no migration is given, fallbackToDestructiveMigration drops and
 * recreates the table, and the stored buildings are lost.
 */
@Database(
    entities = [BuildingDb::class],
    version = 1644439420,
    exportSchema = false
)
abstract class BuildingsDatabase : BaseRoomDatabase() {

    abstract fun buildingsDao(): BuildingDao

    companion object {
        @Volatile
        private var INSTANCE: BuildingsDatabase? = null

        /**
         * Double-checked: the volatile read skips the lock once the instance exists, and the
         * second check inside the lock stops two threads from both building one. Using
         * applicationContext keeps no Activity alive.
         */
        fun getInstance(context: Context): BuildingsDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    BuildingsDatabase::class.java,
                    BuildingsDatabase::class.java.simpleName
                )
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
            }
    }
}
