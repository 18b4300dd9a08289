/*
 * Room database holding payments and payment cards, using the shared converters from
 * BaseConverters and exposing one DAO per table. getInstance opens it once per process and returns
 * that same instance afterwards.
 */
package com.brilatix.app.data.payments.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.TypeConverters
import com.brilatix.app.data.payments.database.dao.PaymentCardDao
import com.brilatix.app.data.payments.database.dao.PaymentDao
import com.brilatix.app.data.payments.database.entities.PaymentCardDb
import com.brilatix.app.data.payments.database.entities.PaymentDb
import com.brilatix.core.data.database.BaseConverters
import com.brilatix.core.data.database.BaseRoomDatabase

/**
 * With exportSchema false, no schema file is written. If version changes without a migration, the
 * destructive fallback drops and recreates both tables, and stored payments and cards are lost.
 */
@Database(entities = [PaymentDb::class, PaymentCardDb::class], version = 1644439420, exportSchema = false)
@TypeConverters(BaseConverters::class)
abstract class PaymentDatabase : BaseRoomDatabase() {

    abstract fun paymentsDao(): PaymentDao

    abstract fun paymentCardsDao(): PaymentCardDao

    companion object {
        @Volatile
        private var INSTANCE: PaymentDatabase? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the database is built, and
         * the second check inside synchronized stops two threads that both saw null from building
         * two databases. applicationContext is used so the singleton does not keep an Activity
         * alive, and the database file is named after the class's simple name.
         */
        fun getInstance(context: Context): PaymentDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(context.applicationContext, PaymentDatabase::class.java, PaymentDatabase::class.java.simpleName)
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
            }
    }
}
