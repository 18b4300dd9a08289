/*
 * Keeps one Room database per process for cached localized strings. Its only declared table is
 * localization.
 */
package com.brilatix.app.data.localization.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import com.brilatix.app.data.localization.database.dao.LocalizationDao
import com.brilatix.app.data.localization.database.entities.LocalizationEntity
import com.brilatix.core.data.database.BaseRoomDatabase

/**
 * Because fallbackToDestructiveMigration is set, any change to this version drops and rebuilds the
 * database, which loses all cached strings.
 */
@Database(
    entities = [LocalizationEntity::class],
    version = 1644439420,
    exportSchema = false
)
abstract class LocalizationDatabase : BaseRoomDatabase() {

    abstract fun localizationDao(): LocalizationDao

    companion object {
        @Volatile private var INSTANCE: LocalizationDatabase? = null

        /**
         * Double-checked locking: the second null check inside synchronized stops two racing
         * callers from each building a database. The application context is used so the singleton
         * holds no activity.
         */
        fun getInstance(context: Context): LocalizationDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    LocalizationDatabase::class.java, "LocalizationDatabase"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
            }
    }
}
