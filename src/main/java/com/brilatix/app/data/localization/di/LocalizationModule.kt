/*
 * Dagger wiring for localization. It binds the repository and strings provider implementations as
 * singletons. It builds the API service from a resource URL and a custom type adapter. It also
 * supplies the DAO from the database singleton, so provideDataBase feeds provideDao.
 */
package com.brilatix.app.data.localization.di

import android.content.Context
import com.brilatix.R
import com.brilatix.app.data.localization.adapters.LocalizationAdapter
import com.brilatix.app.data.localization.database.LocalizationDatabase
import com.brilatix.app.data.localization.database.dao.LocalizationDao
import com.brilatix.app.data.localization.provider.LocalizedStringsProviderImpl
import com.brilatix.app.data.localization.repositories.LocalizationRepositoryImpl
import com.brilatix.app.data.localization.services.LocalizationApiService
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.LocalizationRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class LocalizationModule {

    @Binds
    @Singleton
    abstract fun bindLocalizationRepository(localizationRepositoryImpl: LocalizationRepositoryImpl): LocalizationRepository

    @Binds
    @Singleton
    abstract fun bindLocalizedStringsProvider(localizedStringsProvider: LocalizedStringsProviderImpl): LocalizedStringsProvider

    companion object {
        @Provides
        @Singleton
        fun provideApiService(context: Context): LocalizationApiService {
            // The base URL comes from a string resource, so it can differ per build or resource
            // configuration.
            val baseUrl = context.getString(R.string.localization_url)

            // LocalizationAdapter is passed to the factory as a type adapter for parsing the
            // localization responses.
            val adapters = listOf(
                LocalizationAdapter()
            )

            return APIServiceFactory.createService(
                apiServiceFactory = APIServiceFactory,
                apiClass = LocalizationApiService::class.java,
                typeAdapters = adapters,
                baseUrl = baseUrl
            )
        }

        @Provides
        @Singleton
        fun provideDao(dataBase: LocalizationDatabase): LocalizationDao {
            // The DAO comes from the single database instance, so every injected DAO shares one
            // database.
            return dataBase.localizationDao()
        }

        @Provides
        @Singleton
        fun provideDataBase(context: Context): LocalizationDatabase {
            // getInstance already returns one instance per process, and @Singleton also keeps
            // Dagger from asking for it more than once.
            return LocalizationDatabase.getInstance(context)
        }
    }
}
