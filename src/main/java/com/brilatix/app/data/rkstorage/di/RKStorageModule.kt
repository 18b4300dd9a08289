/*
 * Dagger bindings for local storage: RKStorageRepository resolves to RKStorageRepositoryImpl,
 * whose DAO comes from the database's rkStorageDao().
 */
package com.brilatix.app.data.rkstorage.di

import android.content.Context
import com.brilatix.app.data.rkstorage.database.RKStorageDatabase
import com.brilatix.app.data.rkstorage.database.dao.RKStorageDao
import com.brilatix.app.data.rkstorage.repositories.RKStorageRepositoryImpl
import com.brilatix.services.RKStorageRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class RKStorageModule {

    @Binds
    @Singleton
    abstract fun bindRepository(repository: RKStorageRepositoryImpl): RKStorageRepository

    companion object {
        @Provides
        @Singleton
        fun provideDao(dataBase: RKStorageDatabase): RKStorageDao = dataBase.rkStorageDao()

        /**
         * getInstance also keeps a static instance, so separate components still share one
         * database.
         */
        @Provides
        @Singleton
        fun provideDataBase(context: Context): RKStorageDatabase = RKStorageDatabase.getInstance(context)
    }
}
