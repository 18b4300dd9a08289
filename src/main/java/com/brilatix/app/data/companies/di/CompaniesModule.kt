/*
 * Tells Dagger how to build the companies feature's pieces as singletons. The repository interface
 * is bound to CompaniesRepositoryImpl, and the API service is built from the default server base
 * URL and four interceptors. The DAO comes from the shared CompaniesDatabase, so Dagger has to
 * provide the database before it can provide the DAO.
 */
package com.brilatix.app.data.companies.di

import android.content.Context
import com.brilatix.R
import com.brilatix.app.data.companies.database.CompaniesDatabase
import com.brilatix.app.data.companies.database.dao.CompanyDao
import com.brilatix.app.data.companies.repositories.CompaniesRepositoryImpl
import com.brilatix.app.data.companies.services.CompaniesApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.CompaniesRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class CompaniesModule {

    /**
     * Needs no body: asking for CompaniesRepository yields the injected CompaniesRepositoryImpl.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(repository: CompaniesRepositoryImpl): CompaniesRepository

    companion object {
        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            authHeaderInterceptor: AuthHeaderInterceptor,
            baseUrlInterceptor: BaseUrlInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): CompaniesApiService = APIServiceFactory.createService(
            baseUrl = context.getString(R.string.default_server_base_url),
            interceptors = listOf(
                authHeaderInterceptor,
                baseUrlInterceptor,
                languageParameterInterceptor,
                universalHeaderInterceptor
            )
        )

        @Provides
        @Singleton
        fun provideDao(dataBase: CompaniesDatabase): CompanyDao = dataBase.companyDao()

        /**
         * Delegates to getInstance, so this provider and any direct getInstance caller receive the
         * same database object.
         */
        @Provides
        @Singleton
        fun provideDataBase(context: Context): CompaniesDatabase = CompaniesDatabase.getInstance(context)
    }
}
