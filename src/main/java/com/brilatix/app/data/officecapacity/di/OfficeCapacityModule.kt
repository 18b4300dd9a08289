/*
 * Registers office capacity dependencies with Dagger. The repository interface is bound to
 * OfficeCapacityRepositoryImpl. The API service is built by APIServiceFactory from the default
 * server base url string resource and four interceptors.
 */
package com.brilatix.app.data.officecapacity.di

import android.content.Context
import com.brilatix.R
import com.brilatix.app.data.officecapacity.repositories.OfficeCapacityRepositoryImpl
import com.brilatix.app.data.officecapacity.services.OfficeCapacityApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.OfficeCapacityRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class OfficeCapacityModule {

    @Binds
    @Singleton
    abstract fun bindRepository(officeCapacityRepository: OfficeCapacityRepositoryImpl): OfficeCapacityRepository

    companion object {

        /**
         * This method is unscoped, so Dagger calls it for each injection of
         * OfficeCapacityApiService and a new service is built each time. The factory receives the
         * interceptors in list order, which differs from the parameter order.
         */
        @Provides
        fun provideApiService(
            context: Context,
            authHeaderInterceptor: AuthHeaderInterceptor,
            baseUrlInterceptor: BaseUrlInterceptor,
            hqoUniversalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): OfficeCapacityApiService =
            APIServiceFactory.createService(
                baseUrl = context.getString(R.string.default_server_base_url),
                interceptors = listOf(
                    authHeaderInterceptor,
                    baseUrlInterceptor,
                    languageParameterInterceptor,
                    hqoUniversalHeaderInterceptor
                )
            )
    }
}
