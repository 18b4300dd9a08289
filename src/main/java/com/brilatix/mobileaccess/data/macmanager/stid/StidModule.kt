/*
 * Binds the STid repository and builds the singleton Retrofit client for the STid vendor server,
 * using the helpers of APIServiceFactory inside its run block.
 */
package com.brilatix.mobileaccess.data.macmanager.stid

import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.ixtarex.stidcontroller.di.StidApiServiceInfoProvider
import com.ixtarex.stidcontroller.repositories.StidRepositoryImpl
import com.ixtarex.stidcontroller.services.StidApiService
import com.ixtarex.stidcontroller.services.StidRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The STid vendor server client. It carries none of the app's headers: the STid server takes its
 * own access token per call.
 */
@Module
abstract class StidModule {

    /**
     * This binding carries no scope, so StidRepositoryImpl's own declaration alone decides how
     * often it is created.
     */
    @Binds
    abstract fun bindRepository(repository: StidRepositoryImpl): StidRepository

    companion object {

        @Provides
        @Singleton
        fun provideApiService(apiServiceInfoProvider: StidApiServiceInfoProvider): StidApiService =
            APIServiceFactory.run {
                // Only the base URL comes from the info provider. The interceptor list holds just
                // a logging interceptor made with false, and Moshi gets no extra adapters.
                Retrofit.Builder()
                    .baseUrl(apiServiceInfoProvider.getBaseUrl())
                    .client(makeOkHttpClient(listOf(makeLoggingInterceptor(false))))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(MoshiConverterFactory.create(makeMoshi(emptyList())))
                    .build()
                    .create(StidApiService::class.java)
            }
    }
}
