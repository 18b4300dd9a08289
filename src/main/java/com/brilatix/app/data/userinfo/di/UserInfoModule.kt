/*
 * Dagger module wiring the user-info feature. The repository interface is bound to its
 * implementation, and the companion supplies the HTTP service, the database and the DAO taken from
 * that database. Each binding is @Singleton, so within one component the repository, service,
 * database and DAO are each made once and shared.
 */
package com.brilatix.app.data.userinfo.di

import android.content.Context
import com.brilatix.R
import com.brilatix.app.data.userinfo.database.UserInfoDatabase
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.app.data.userinfo.repositories.UserInfoRepositoryImpl
import com.brilatix.app.data.userinfo.services.UserInfoApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.UserInfoRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class UserInfoModule {

    @Binds
    @Singleton
    abstract fun bindRepository(repository: UserInfoRepositoryImpl): UserInfoRepository

    companion object {
        /**
         * The base URL comes from a string resource; the interceptors are handed over in this list
         * order, which differs from the parameter order.
         */
        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): UserInfoApiService = APIServiceFactory.createService(
            baseUrl = context.getString(R.string.default_server_base_url),
            interceptors = listOf(
                baseUrlInterceptor,
                authHeaderInterceptor,
                languageParameterInterceptor,
                universalHeaderInterceptor
            )
        )

        /**
         * The DAO is taken from whichever database instance provideDataBase returns.
         */
        @Provides
        @Singleton
        fun provideDao(dataBase: UserInfoDatabase): UserInfoDao = dataBase.userInfoDao()

        @Provides
        @Singleton
        fun provideDataBase(context: Context): UserInfoDatabase = UserInfoDatabase.getInstance(context)
    }
}
