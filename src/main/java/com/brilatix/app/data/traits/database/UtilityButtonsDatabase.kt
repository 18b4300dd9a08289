/*
 * Holds one process-wide Room database for the trait table and hands out its DAO. getInstance
 * builds the database on first use under a lock and caches it, so all callers share one instance.
 * Because fallbackToDestructiveMigration is set, a schema version change drops the stored rows
 * instead of migrating them.
 */
package com.brilatix.app.data.traits.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.TypeConverters

import com.brilatix.app.data.traits.database.dao.UtilityButtonDao
import com.brilatix.app.data.traits.database.entities.TraitDb
import com.brilatix.core.data.database.BaseConverters
import com.brilatix.core.data.database.BaseRoomDatabase

@Database(
    entities = [TraitDb::class],
    version = 1644439420,
    exportSchema = false
)
@TypeConverters(BaseConverters::class)
abstract class UtilityButtonsDatabase : BaseRoomDatabase() {

    abstract fun traitsDao(): UtilityButtonDao

    companion object {
        @Volatile
        private var INSTANCE: UtilityButtonsDatabase? = null

        fun getInstance(context: Context): UtilityButtonsDatabase {
            return INSTANCE ?: synchronized(this) {
                // This second null check runs inside the lock, so two threads that both saw null
                // on the first read cannot build two databases.
                INSTANCE
                    ?: Room.databaseBuilder(
                        context.applicationContext,
                        UtilityButtonsDatabase::class.java,
                        "UtilityButtonsDatabase"
                    )
                        .fallbackToDestructiveMigration()
                        .build().also {
                            this.INSTANCE = it
                        }
            }
        }
    }
}
