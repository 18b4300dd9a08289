/*
 * Room database for wallet data, reward programs and their providers, handing out one shared
 * instance per process that is built on first use. Tables are reached only through walletDao(),
 * and BaseConverters supplies column type conversions.
 */
package com.brilatix.app.data.wallet.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.TypeConverters

import com.brilatix.app.data.wallet.database.dao.WalletDao
import com.brilatix.app.data.wallet.database.entities.RewardProgramDb
import com.brilatix.app.data.wallet.database.entities.RewardProgramProviderDb
import com.brilatix.app.data.wallet.database.entities.WalletDataDb
import com.brilatix.core.data.database.BaseConverters
import com.brilatix.core.data.database.BaseRoomDatabase

/**
 * With exportSchema false and fallbackToDestructiveMigration below, a version change drops and
 * recreates all three tables, losing stored data, instead of migrating.
 */
@Database(
    entities = [
        WalletDataDb::class,
        RewardProgramDb::class,
        RewardProgramProviderDb::class
    ],
    version = 1644439420,
    exportSchema = false
)
@TypeConverters(
    BaseConverters::class
)
abstract class WalletDatabase : BaseRoomDatabase() {

    abstract fun walletDao(): WalletDao

    companion object {
        @Volatile
        private var INSTANCE: WalletDatabase? = null

        fun getInstance(context: Context): WalletDatabase {
            // Double-checked locking: the @Volatile field is checked again inside synchronized, so
            // threads racing on first use build just one database; applicationContext keeps the
            // singleton from holding an Activity.
            return INSTANCE ?: synchronized(this) {
                with(INSTANCE) {
                    this ?: Room.databaseBuilder(
                        context.applicationContext,
                        WalletDatabase::class.java,
                        WalletDatabase::class.java.simpleName
                    )
                        .fallbackToDestructiveMigration()
                        .build()
                        .also {
                            INSTANCE = it
                        }
                }
            }
        }
    }
}
