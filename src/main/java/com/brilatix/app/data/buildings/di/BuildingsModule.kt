/*
 * Wires the buildings data layer for Dagger. It binds the repository interface to
 * BuildingsPublicRepositoryImpl and builds the API service through APIServiceFactory with four
 * interceptors. It also exposes the building database and its DAO, and the DAO is obtained from
 * the database. Each binding here carries @Singleton.
 */
package com.brilatix.app.data.buildings.di

import android.content.Context
import com.brilatix.R
import com.brilatix.app.data.buildings.database.BuildingsDatabase
import com.brilatix.app.data.buildings.database.dao.BuildingDao
import com.brilatix.app.data.buildings.repositories.BuildingsPublicRepositoryImpl
import com.brilatix.app.data.buildings.services.BuildingsPublicApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.BuildingsPublicRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class BuildingsModule {

    /**
     * Requests for BuildingsPublicRepository receive BuildingsPublicRepositoryImpl, which the
     * component builds through BuildingsPublicRepositoryImpl_Factory.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(repository: BuildingsPublicRepositoryImpl): BuildingsPublicRepository

    companion object {
        /**
         * The base URL is read from a string resource. The list hands the interceptors to
         * APIServiceFactory as base URL, auth header, language parameter, then universal header.
         * The parameter order differs, with the universal header third.
         */
        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): BuildingsPublicApiService = APIServiceFactory.createService(
            baseUrl = context.getString(R.string.default_server_base_url),
            interceptors = listOf(
                baseUrlInterceptor,
                authHeaderInterceptor,
                languageParameterInterceptor,
                universalHeaderInterceptor
            )
        )

        /**
         * Needs the database binding below, so the database exists before any DAO is handed out.
         */
        @Provides
        @Singleton
        fun provideBuildingsDao(dataBase: BuildingsDatabase): BuildingDao = dataBase.buildingsDao()

        /**
         * Only a Context is required; opening is left to BuildingsDatabase.getInstance.
         */
        @Provides
        @Singleton
        fun provideBuildingsDataBase(context: Context): BuildingsDatabase = BuildingsDatabase.getInstance(context)
    }
}
