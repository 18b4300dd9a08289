/*
 * Dagger module that binds FarmsRepositoryImpl as the singleton FarmsRepository and provides one
 * FarmsApiService built with Retrofit against the farm base URL. The service's HTTP client carries
 * the auth header, language parameter and universal header interceptors, followed by a logging
 * interceptor, and decodes responses with Gson into RxJava 2 return types.
 */
package com.brilatix.app.data.farms.di

import android.content.Context
import com.brilatix.R
import com.brilatix.app.data.farms.repositories.FarmsRepositoryImpl
import com.brilatix.app.data.farms.services.FarmsApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.FarmsRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
abstract class FarmsModule {

    /**
     * Callers asking for FarmsRepository get the single FarmsRepositoryImpl instance.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(repository: FarmsRepositoryImpl): FarmsRepository

    companion object {
        /**
         * Scoped as a singleton, so the client and service below are built once per component.
         */
        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): FarmsApiService {
            val factory = APIServiceFactory
            // The farm server has its own base URL resource, separate from the default server URL.
            val baseUrl = context.getString(R.string.default_farm_server_base_url)
            // The interceptors are listed in this order, with the auth header first.
            val interceptors = listOf<Interceptor>(
                authHeaderInterceptor,
                languageParameterInterceptor,
                universalHeaderInterceptor
            )
            // Because this list is empty, the loop below adds nothing and Gson stays the only
            // converter.
            val converterFactories = emptyList<Converter.Factory>()
            val loggingInterceptor = factory.makeLoggingInterceptor(false)
            // The logging interceptor always goes last, after the given interceptors
            val client = factory.makeOkHttpClient(listOf(*interceptors.toTypedArray(), loggingInterceptor))
            val retrofitBuilder = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            converterFactories.forEach { retrofitBuilder.addConverterFactory(it) }
            // Retrofit generates the implementation from the FarmsApiService interface.
            return retrofitBuilder.build().create(FarmsApiService::class.java)
        }
    }
}
