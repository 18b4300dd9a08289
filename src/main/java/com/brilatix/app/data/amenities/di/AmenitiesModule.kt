/*
 * Wires the amenities data layer into Dagger: the repository interface is bound to its
 * implementation, and the API service, the database and the DAO are each provided as singletons,
 * with the DAO taken from the provided database.
 */
package com.brilatix.app.data.amenities.di

import android.content.Context
import com.brilatix.R
import com.brilatix.app.data.amenities.database.AmenitiesDatabase
import com.brilatix.app.data.amenities.database.dao.AmenityDao
import com.brilatix.app.data.amenities.repositories.AmenitiesRepositoryImpl
import com.brilatix.app.data.amenities.services.AmenitiesApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.AmenitiesRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class AmenitiesModule {

    @Binds
    @Singleton
    abstract fun bindRepository(repository: AmenitiesRepositoryImpl): AmenitiesRepository

    companion object {
        /**
         * Builds the service against the default server base URL from resources; the interceptor
         * list puts the language interceptor before the universal header interceptor, which
         * differs from the parameter order.
         */
        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): AmenitiesApiService = APIServiceFactory.createService(
            baseUrl = context.getString(R.string.default_server_base_url),
            interceptors = listOf(
                baseUrlInterceptor,
                authHeaderInterceptor,
                languageParameterInterceptor,
                universalHeaderInterceptor
            )
        )

        @Provides
        @Singleton
        fun provideDao(dataBase: AmenitiesDatabase): AmenityDao = dataBase.amenityDao()

        /**
         * getInstance also keeps its own process-wide instance, so this binding and any direct
         * caller of getInstance share one database.
         */
        @Provides
        @Singleton
        fun provideDataBase(context: Context): AmenitiesDatabase = AmenitiesDatabase.getInstance(context)
    }
}
