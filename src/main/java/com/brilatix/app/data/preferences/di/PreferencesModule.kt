/*
 * Dagger bindings for preferences. PreferencesRepository resolves to PreferencesRepositoryImpl,
 * which takes the web service built here and a DAO taken from the database opened through
 * PreferencesDatabase.getInstance. Each binding is @Singleton, so each is built once per
 * component.
 */
package com.brilatix.app.data.preferences.di

import android.content.Context
import com.brilatix.R
import com.brilatix.app.data.preferences.database.PreferencesDatabase
import com.brilatix.app.data.preferences.database.dao.PreferencesDao
import com.brilatix.app.data.preferences.repositories.PreferencesRepositoryImpl
import com.brilatix.app.data.preferences.services.PreferencesApiService
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.PreferencesRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class PreferencesModule {

    @Binds
    @Singleton
    abstract fun bindRepository(repository: PreferencesRepositoryImpl): PreferencesRepository

    /**
     * provideApiService reads the default base URL from the default_server_base_url string
     * resource. It hands the three interceptors to APIServiceFactory in the listed order: base
     * URL, language, then universal header.
     */
    companion object {
        /**
         * No auth header on this client.
         */
        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): PreferencesApiService = APIServiceFactory.makeWebService(
            defaultUrl = context.getString(R.string.default_server_base_url),
            interceptors = listOf(baseUrlInterceptor, languageParameterInterceptor, universalHeaderInterceptor),
            creationOf = PreferencesApiService::class.java
        )

        /**
         * The DAO depends on the database binding below, so Dagger resolves the database first.
         */
        @Provides
        @Singleton
        fun provideDao(dataBase: PreferencesDatabase): PreferencesDao = dataBase.preferencesDao()

        @Provides
        @Singleton
        fun provideDataBase(context: Context): PreferencesDatabase = PreferencesDatabase.getInstance(context)
    }
}
