/*
 * Dagger wiring for authentication. It binds AuthRepository to AuthRepositoryImpl as one shared
 * instance, and provides the SharedPreferences store and the Retrofit AuthApiService, whose client
 * carries the app's URL, language and header interceptors plus logging.
 */
package com.brilatix.app.data.auth.di

import android.content.Context
import android.content.SharedPreferences
import com.brilatix.R
import com.brilatix.app.data.auth.repositories.AuthRepositoryImpl
import com.brilatix.app.data.auth.services.AuthApiService
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.AuthRepository
import com.brilatix.utils.PreferencesUtils
import dagger.Binds
import dagger.Provides
import dagger.Module
import javax.inject.Singleton

@Module
abstract class AuthModule {

    @Binds
    @Singleton
    abstract fun bindRepository(repository: AuthRepositoryImpl): AuthRepository

    companion object {
        /**
         * One store per Singleton component, opened under a name read from string resources.
         */
        @Provides
        @Singleton
        fun provideSharedPreferences(context: Context): SharedPreferences =
            PreferencesUtils.getSharedPreferences(context, context.getString(R.string.hqo_secret_pref))

        /**
         * Not scoped, so each injection builds a new OkHttp client and service instance.
         */
        @Provides
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): AuthApiService {
            // Passed on in this order, with the logging interceptor appended after them.
            val interceptors = listOf(baseUrlInterceptor, languageParameterInterceptor, universalHeaderInterceptor)

            // The base URL comes from the default_server_base_url resource. The false flag is
            // passed to makeLoggingInterceptor unchanged.
            return APIServiceFactory.createService(context.getString(R.string.default_server_base_url),
                APIServiceFactory.makeOkHttpClient(interceptors + APIServiceFactory.makeLoggingInterceptor(false)),
                AuthApiService::class.java)
        }
    }
}
