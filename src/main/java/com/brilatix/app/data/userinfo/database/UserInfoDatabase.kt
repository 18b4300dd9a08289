/*
 * Room database for the cached UserInfoDb. getInstance builds it once per process under a lock and
 * returns the same instance after that.
 */
package com.brilatix.app.data.userinfo.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.TypeConverters
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.app.data.userinfo.database.entities.UserInfoDb
import com.brilatix.core.data.database.BaseConverters
import com.brilatix.core.data.database.BaseRoomDatabase

/**
 * Without migrations, a version change drops the cached user (it is loaded again after sign-in).
 */
@Database(
    entities = [UserInfoDb::class],
    version = 1644439420,
    exportSchema = false
)
/**
 * BaseConverters maps the entity fields that SQLite cannot store directly.
 */
@TypeConverters(BaseConverters::class)
abstract class UserInfoDatabase : BaseRoomDatabase() {

    abstract fun userInfoDao(): UserInfoDao

    companion object {
        @Volatile
        private var INSTANCE: UserInfoDatabase? = null

        /**
         * The second null check inside synchronized stops two threads that race past the first
         * check from each building a database.
         */
        fun getInstance(context: Context): UserInfoDatabase =
            INSTANCE ?: synchronized(this) {
                // Using the application context keeps the singleton from holding on to a
                // shorter-lived context; the file is named after the class.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    UserInfoDatabase::class.java,
                    UserInfoDatabase::class.java.simpleName
                )
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
            }
    }
}
