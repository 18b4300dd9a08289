/*
 * Wires the single-sign-on data layer into Dagger. Requests for SsoRepository receive
 * SsoRepositoryImpl, and SsoApiService comes from APIServiceFactory, built with the default server
 * base URL from string resources and four interceptors.
 */
package com.brilatix.app.data.sso.di

import android.content.Context
import com.brilatix.R
import com.brilatix.app.data.sso.repositories.SsoRepositoryImpl
import com.brilatix.app.data.sso.services.SsoApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.SsoRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class SsoModule {

    @Binds
    @Singleton
    abstract fun bindRepository(repository: SsoRepositoryImpl): SsoRepository

    companion object {
        /**
         * As a singleton, the service is built once, so the base URL string is read from resources
         * only the first time.
         */
        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): SsoApiService = APIServiceFactory.createService(
            baseUrl = context.getString(R.string.default_server_base_url),
            interceptors = listOf(
                baseUrlInterceptor,
                authHeaderInterceptor,
                languageParameterInterceptor,
                universalHeaderInterceptor
            )
        )
    }
}
