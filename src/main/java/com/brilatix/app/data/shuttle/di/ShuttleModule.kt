/*
 * Dagger wiring for shuttle data: ShuttleRepositoryImpl is bound as the ShuttleRepository, and one
 * Retrofit ShuttleApiService is built per component. The service uses the string-resource base URL
 * and an OkHttp client carrying base-URL, auth, language and universal-header interceptors plus a
 * logging interceptor. Calls are adapted to RxJava2, with scalar and Moshi converters for bodies.
 */
package com.brilatix.app.data.shuttle.di

import android.content.Context

import com.brilatix.R
import com.brilatix.app.data.shuttle.repositories.ShuttleRepositoryImpl
import com.brilatix.app.data.shuttle.services.ShuttleApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.ShuttleRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.Interceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
abstract class ShuttleModule {

    @Binds
    @Singleton
    abstract fun bindRepository(repository: ShuttleRepositoryImpl): ShuttleRepository

    companion object {

        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): ShuttleApiService =
            APIServiceFactory.run {
                // Retrofit requires a base URL when it is built; this one comes from string
                // resources.
                val baseUrl = context.getString(R.string.default_server_base_url)
                val interceptors = listOf<Interceptor>(
                    baseUrlInterceptor,
                    authHeaderInterceptor,
                    languageParameterInterceptor,
                    universalHeaderInterceptor
                )
                val loggingInterceptor = makeLoggingInterceptor(false)
                // The four interceptors are spread into a new list with the logging interceptor
                // appended last.
                val client = makeOkHttpClient(listOf(*interceptors.toTypedArray(), loggingInterceptor))
                // Retrofit asks converter factories in registration order, so scalar types such as
                // String are handled by the scalars converter and every other body falls through
                // to Moshi; swapping the two would send plain strings through Moshi.
                Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(MoshiConverterFactory.create(makeMoshi(emptyList())))
                    .build()
                    .create(ShuttleApiService::class.java)
            }

    }

}
