/*
 * Builds the Retrofit client that talks to the update-blocker API and binds the repository
 * interface to its implementation, both as singletons. The provider assembles an OkHttp client
 * from the injected interceptors plus a logging interceptor, points Retrofit at the default server
 * base URL from resources, and registers converters and an RxJava2 call adapter before creating
 * the service.
 */
package com.brilatix.app.data.updateblocker.di

import android.content.Context
import com.brilatix.R
import com.brilatix.app.data.updateblocker.repositories.UpdateBlockerRepositoryImpl
import com.brilatix.app.data.updateblocker.services.UpdateBlockerApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.UpdateBlockerRepository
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
abstract class UpdateBlockerModule {
    companion object {
        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): UpdateBlockerApiService {
            val factory = APIServiceFactory
            val baseUrl = context.getString(R.string.default_server_base_url)
            // The interceptors reach the client factory in this list order, with the logging
            // interceptor placed last.
            val interceptors = listOf<Interceptor>(
                baseUrlInterceptor,
                authHeaderInterceptor,
                languageParameterInterceptor,
                universalHeaderInterceptor
            )
            // No custom Moshi adapters are supplied, so makeMoshi receives an empty list.
            val adapters = emptyList<Any>()
            val loggingInterceptor = factory.makeLoggingInterceptor(false)
            // The logging interceptor is appended after the request interceptors
            val client = factory.makeOkHttpClient(listOf(*interceptors.toTypedArray(), loggingInterceptor))
            // Retrofit tries converter factories in the order they are added, so the scalars
            // converter handles String and primitive bodies first and every other type falls
            // through to Moshi; the RxJava2 adapter lets service methods return reactive types.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(factory.makeMoshi(adapters)))
                .build()
                .create(UpdateBlockerApiService::class.java)
        }
    }

    /**
     * Every injection of UpdateBlockerRepository receives the same UpdateBlockerRepositoryImpl
     * instance.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(updateBlockerRepository: UpdateBlockerRepositoryImpl): UpdateBlockerRepository
}
