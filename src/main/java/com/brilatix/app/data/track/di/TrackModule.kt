/*
 * Registers tracking dependencies with Dagger. Requests for TrackRepository receive
 * TrackRepositoryImpl, and TrackApiService is built by APIServiceFactory with a fixed list of
 * interceptors and a default base URL read from string resources.
 */
package com.brilatix.app.data.track.di

import android.content.Context

import com.brilatix.R
import com.brilatix.app.data.track.repositories.TrackRepositoryImpl
import com.brilatix.app.data.track.services.TrackApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.core.interceptors.NetworkConnectionInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.TrackRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
abstract class TrackModule {

    @Binds
    @Singleton
    abstract fun bindRepository(repository: TrackRepositoryImpl): TrackRepository

    companion object {

        /**
         * Providers in the companion object let this abstract module supply concrete objects
         * without needing an instance of the module.
         */
        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor,
            networkConnectionInterceptor: NetworkConnectionInterceptor
        ): TrackApiService = APIServiceFactory.makeWebService(
            defaultUrl = context.getString(R.string.default_server_base_url),
            interceptors = listOf(
                baseUrlInterceptor,
                authHeaderInterceptor,
                languageParameterInterceptor,
                universalHeaderInterceptor,
                networkConnectionInterceptor
            ),
            creationOf = TrackApiService::class.java
        )
    }
}
