/*
 * Wires the mobile-access data layer. MACRepositoryImpl is bound as the MACRepository, and a
 * Retrofit MACApiService is built with its own OkHttp client. Both are singleton-scoped, so within
 * the component every caller shares one repository and one HTTP client.
 */
package com.brilatix.app.data.macmanager.di

import android.content.Context
import com.brilatix.R
import com.brilatix.app.data.macmanager.repositories.MACRepositoryImpl
import com.brilatix.app.data.macmanager.services.MACApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.MACRepository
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
abstract class MACModule {

    @Binds
    @Singleton
    abstract fun bindRepository(repository: MACRepositoryImpl): MACRepository

    companion object {

        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): MACApiService =
            APIServiceFactory.run {
                // OkHttp runs application interceptors in list order, so these run on each request
                // in the order listed.
                val interceptors = listOf<Interceptor>(
                    baseUrlInterceptor,
                    authHeaderInterceptor,
                    languageParameterInterceptor,
                    universalHeaderInterceptor
                )
                // The logging interceptor is appended last, after the four above.
                val client = makeOkHttpClient(interceptors + makeLoggingInterceptor(false))
                // Retrofit tries converters in the order they were added, so scalar types such as
                // String are read as plain text before Moshi handles the JSON bodies.
                Retrofit.Builder()
                    .baseUrl(context.getString(R.string.default_server_base_url))
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(MoshiConverterFactory.create(makeMoshi(emptyList())))
                    .build()
                    .create(MACApiService::class.java)
            }
    }
}
