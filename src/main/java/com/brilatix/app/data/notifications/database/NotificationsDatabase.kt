/*
 * Provides one shared Room database holding notifications, their attachables, and building and
 * user rows. Callers reach it through getInstance, which builds it once from the application
 * context and then hands back the same object. Any schema version change drops and recreates the
 * tables instead of migrating them, so stored notifications are lost.
 */
package com.brilatix.app.data.notifications.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.TypeConverters
import com.brilatix.app.data.homecontent.database.entities.articles.events.UserDb
import com.brilatix.app.data.notifications.database.dao.NotificationDao
import com.brilatix.app.data.notifications.database.entities.AttachableDb
import com.brilatix.app.data.notifications.database.entities.NotificationDb
import com.brilatix.app.data.shared.database.entities.BuildingDb
import com.brilatix.core.data.database.BaseConverters
import com.brilatix.core.data.database.BaseRoomDatabase

@Database(
    entities = [
        NotificationDb::class,
        AttachableDb::class,
        BuildingDb::class,
        UserDb::class
    ],
    version = 1644439420,
    exportSchema = false
)
@TypeConverters(BaseConverters::class)
abstract class NotificationsDatabase : BaseRoomDatabase() {

    abstract fun notificationsDao(): NotificationDao

    companion object {
        @Volatile
        private var INSTANCE: NotificationsDatabase? = null

        /**
         * Double-checked locking: the unlocked read returns the cached instance quickly, and the
         * second read inside synchronized stops two threads that both saw null from each building
         * a database.
         */
        fun getInstance(context: Context): NotificationsDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: (Room.databaseBuilder(
                    context.applicationContext,
                    NotificationsDatabase::class.java,
                    NotificationsDatabase::class.java.simpleName
                )
                    .fallbackToDestructiveMigration()
                    .build() as NotificationsDatabase).also { database -> INSTANCE = database }
            }
    }
}
