/*
 * Room database holding the MeInfoDb, CompanyDb, BuildingDb and ThemeDb tables behind ThemeDao,
 * built lazily once per process by getInstance.
 */
package com.brilatix.app.data.theme.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import com.brilatix.app.data.shared.database.entities.BuildingDb
import com.brilatix.app.data.shared.database.entities.CompanyDb
import com.brilatix.app.data.theme.database.dao.ThemeDao
import com.brilatix.app.data.theme.database.entities.MeInfoDb
import com.brilatix.app.data.theme.database.entities.ThemeDb
import com.brilatix.core.data.database.BaseRoomDatabase

/**
 * With destructive fallback and no migrations, changing this version drops and recreates the
 * tables, so stored data is lost.
 */
@Database(
    entities = [MeInfoDb::class, CompanyDb::class, BuildingDb::class, ThemeDb::class],
    version = 1644439420,
    exportSchema = false
)
abstract class ThemeDatabase : BaseRoomDatabase() {

    abstract fun themeDao(): ThemeDao

    companion object {
        @Volatile
        private var INSTANCE: ThemeDatabase? = null

        fun getInstance(context: Context): ThemeDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    ThemeDatabase::class.java,
                    ThemeDatabase::class.java.simpleName
                )
                    .fallbackToDestructiveMigration().build().also { INSTANCE = it }
            }
    }
}
