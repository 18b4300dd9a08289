/*
 * Defines the Room database that holds the company table and keeps one shared instance of it per
 * process. getInstance builds that instance lazily from the application context and names the file
 * after the class, and callers reach the table through companyDao.
 */
package com.brilatix.app.data.companies.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import com.brilatix.app.data.companies.database.dao.CompanyDao
import com.brilatix.app.data.shared.database.entities.CompanyDb
import com.brilatix.core.data.database.BaseRoomDatabase

@Database(
    entities = [CompanyDb::class],
    version = 1644439420,
    exportSchema = false
)
abstract class CompaniesDatabase : BaseRoomDatabase() {

    abstract fun companyDao(): CompanyDao

    companion object {
        /**
         * Volatile so that a thread which skips the lock still sees an instance another thread has
         * stored.
         */
        @Volatile
        private var INSTANCE: CompaniesDatabase? = null

        fun getInstance(context: Context): CompaniesDatabase =
            INSTANCE ?: synchronized(this) {
                // Checked again inside the lock so two threads that both saw null build only one
                // database. fallbackToDestructiveMigration makes Room drop and recreate the tables
                // when the stored version differs and no migration is given.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    CompaniesDatabase::class.java,
                    CompaniesDatabase::class.java.simpleName
                )
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
            }
    }
}
