/*
 * Room database for the catalystLocalStorage table, shared through one process-wide instance.
 */
package com.brilatix.app.data.rkstorage.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import com.brilatix.app.data.rkstorage.database.dao.RKStorageDao
import com.brilatix.app.data.rkstorage.database.entities.RKStorageDb
import com.brilatix.core.data.database.BaseRoomDatabase

@Database(entities = [RKStorageDb::class], version = 1644439420, exportSchema = false)
abstract class RKStorageDatabase : BaseRoomDatabase() {

    abstract fun rkStorageDao(): RKStorageDao

    companion object {
        @Volatile
        private var INSTANCE: RKStorageDatabase? = null

        /**
         * Double-checked locking: the volatile read skips the lock after the first build, and the
         * inner check stops two threads from both building.
         */
        fun getInstance(context: Context): RKStorageDatabase =
            INSTANCE ?: synchronized(this) {
                // A version change with no migration drops and recreates the table, losing the
                // stored pairs.
                INSTANCE ?: Room.databaseBuilder(context.applicationContext, RKStorageDatabase::class.java, "RKStorage")
                    .fallbackToDestructiveMigration().build().also { INSTANCE = it }
            }
    }
}
