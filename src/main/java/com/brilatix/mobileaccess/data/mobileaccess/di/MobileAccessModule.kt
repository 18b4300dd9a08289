/*
 * Binds the mobile-access repository and builds the singleton Retrofit client for
 * MobileAccessApiService from the app's info provider.
 */
package com.brilatix.mobileaccess.data.mobileaccess.di

import com.brilatix.app.data.mobileaccess.services.MobileAccessApiService
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.mobileaccess.data.mobileaccess.repositories.MobileAccessRepositoryImpl
import com.brilatix.mobileaccess.services.MobileAccessRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
abstract class MobileAccessModule {

    @Binds
    abstract fun bindRepository(repository: MobileAccessRepositoryImpl): MobileAccessRepository

    companion object {

        /**
         * Base URL, interceptors and extra Moshi adapters all come from the app's info provider;
         * the logging interceptor goes last.
         */
        @Provides
        @Singleton
        fun provideApiService(apiServiceInfoProvider: MobileAccessApiServiceInfoProvider): MobileAccessApiService =
            APIServiceFactory.run {
                val loggingInterceptor = makeLoggingInterceptor(apiServiceInfoProvider.isDebug())
                // List plus element appends, so app interceptors [a, b] give the client [a, b,
                // logging]. OkHttp runs them in that order, so logging sees each request after the
                // app's interceptors have changed it.
                val client = makeOkHttpClient(apiServiceInfoProvider.getInterceptors() + loggingInterceptor)
                // Retrofit asks converters in the order they were added, so the scalars converter
                // takes String and primitive bodies as plain text before Moshi sees them. Null
                // entries in the Moshi adapter list are dropped first.
                Retrofit.Builder()
                    .baseUrl(apiServiceInfoProvider.getBaseUrl())
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(MoshiConverterFactory.create(makeMoshi(apiServiceInfoProvider.getMoshiAdapters().filterNotNull())))
                    .build()
                    .create(MobileAccessApiService::class.java)
            }
    }
}
