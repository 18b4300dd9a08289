/*
 * Holds the process-wide Room database for preferences, created lazily on the first getInstance
 * call.
 */
package com.brilatix.app.data.preferences.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import com.brilatix.app.data.preferences.database.dao.PreferencesDao
import com.brilatix.app.data.preferences.database.entities.PreferencesDb
import com.brilatix.core.data.database.BaseRoomDatabase

@Database(entities = [PreferencesDb::class], version = 1644439420, exportSchema = false)
abstract class PreferencesDatabase : BaseRoomDatabase() {

    abstract fun preferencesDao(): PreferencesDao

    companion object {
        @Volatile
        private var INSTANCE: PreferencesDatabase? = null

        /**
         * Uses double-checked locking: once the database is set, the volatile read skips the lock,
         * and the second check inside the lock stops two threads from building two databases.
         */
        fun getInstance(context: Context): PreferencesDatabase =
            INSTANCE ?: synchronized(this) {
                // applicationContext keeps the singleton from holding on to an activity; on a
                // version change with no migration, the tables are dropped and recreated, and the
                // stored preferences are lost.
                INSTANCE ?: Room.databaseBuilder(context.applicationContext, PreferencesDatabase::class.java, "PreferencesDatabase")
                    .fallbackToDestructiveMigration().build().also { INSTANCE = it }
            }
    }
}
