/*
 * Wires the community forum for Dagger. It binds CommunityForumRepository to
 * CommunityForumRepositoryImpl and builds the forum API service through APIServiceFactory against
 * the default server base URL string resource. Both bindings carry @Singleton, so each component
 * instance keeps one repository and one service.
 */
package com.brilatix.app.data.communityforum.di

import android.content.Context
import com.brilatix.R
import com.brilatix.app.data.communityforum.repositories.CommunityForumRepositoryImpl
import com.brilatix.app.data.communityforum.services.CommunityForumApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.CommunityForumRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class CommunityForumModule {

    /**
     * The component builds the implementation through CommunityForumRepositoryImpl_Factory and
     * returns it wherever CommunityForumRepository is requested.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(repository: CommunityForumRepositoryImpl): CommunityForumRepository

    /**
     * Companion functions become static providers that the component calls without a module
     * instance.
     */
    companion object {
        /**
         * Interceptors go to APIServiceFactory as auth header, base URL, language parameter,
         * universal header. The buildings module puts the base URL before the auth header, so the
         * two services do not share one order.
         */
        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            authHeaderInterceptor: AuthHeaderInterceptor,
            baseUrlInterceptor: BaseUrlInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): CommunityForumApiService = APIServiceFactory.createService(
            baseUrl = context.getString(R.string.default_server_base_url),
            interceptors = listOf(
                authHeaderInterceptor,
                baseUrlInterceptor,
                languageParameterInterceptor,
                universalHeaderInterceptor
            )
        )
    }
}
