/*
 * Wires the utility-buttons data layer into Dagger. It binds the repository interface to
 * UtilityButtonsRepositoryImpl and provides the API service, the Room database and its DAO as
 * singletons. provideDataBase goes through UtilityButtonsDatabase.getInstance, so the graph shares
 * that same cached database. provideDao then takes its DAO from that database.
 */
package com.brilatix.app.data.traits.di

import android.content.Context

import com.brilatix.R
import com.brilatix.app.data.traits.database.UtilityButtonsDatabase
import com.brilatix.app.data.traits.database.dao.UtilityButtonDao
import com.brilatix.app.data.traits.repositories.UtilityButtonsRepositoryImpl
import com.brilatix.app.data.traits.services.UtilityButtonsApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.UtilityButtonsRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.Interceptor

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

@Module
abstract class TraitsModule {

    @Binds
    @Singleton
    abstract fun bindRepository(repository: UtilityButtonsRepositoryImpl): UtilityButtonsRepository

    @Module
    companion object {
        @Singleton
        @Provides
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): UtilityButtonsApiService {
            // The starting base URL is read from a string resource. BaseUrlInterceptor is still
            // included in the interceptor list below.
            val baseUrl: String = context.getString(R.string.default_server_base_url)
            // These interceptors are passed as apiInterceptors in this order: base URL, auth
            // header, language parameter, then universal header. The separate interceptors list is
            // left empty and logging is turned off.
            val apiInterceptors: List<Interceptor> = listOf(
                baseUrlInterceptor,
                authHeaderInterceptor,
                languageParameterInterceptor,
                universalHeaderInterceptor
            )

            // The RxJava2 call adapter allows service methods to return RxJava 2 types instead of
            // plain Call objects.
            return APIServiceFactory.makeService(
                baseUrl = baseUrl,
                interceptors = emptyList(),
                loggingEnabled = false,
                adapters = listOf(RxJava2CallAdapterFactory.create()),
                apiInterceptors = apiInterceptors
            )
        }

        @Singleton
        @Provides
        fun provideDao(dataBase: UtilityButtonsDatabase): UtilityButtonDao {
            return dataBase.traitsDao()
        }

        @Singleton
        @Provides
        fun provideDataBase(context: Context): UtilityButtonsDatabase {
            return UtilityButtonsDatabase.getInstance(context)

        }
    }
}
