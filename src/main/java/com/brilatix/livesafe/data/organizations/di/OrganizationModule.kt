/*
 * Wires the organization data layer for Dagger. The repository interface resolves to one shared
 * OrganizationRepositoryImpl. The Retrofit service behind it is built once from the bound
 * OrganizationApiServiceInfoProvider, whose adapters, interceptors, debug flag and base URL feed
 * the Moshi instance, the OkHttp client and Retrofit in turn.
 */
package com.brilatix.livesafe.data.organizations.di

import com.brilatix.livesafe.data.organizations.repositories.OrganizationRepositoryImpl
import com.brilatix.livesafe.data.organizations.services.OrganizationApiService
import com.brilatix.livesafe.services.OrganizationRepository
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
abstract class OrganizationModule {

    /**
     * One repository for the app, so the organizations it keeps are shared by every screen.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(repository: OrganizationRepositoryImpl): OrganizationRepository

    /**
     * Annotated as a module itself, so the generated factory can call provideApiService on
     * OrganizationModule.Companion.
     */
    @Module
    companion object {
        @Provides
        @Singleton
        fun provideApiService(apiServiceInfoProvider: OrganizationApiServiceInfoProvider): OrganizationApiService {
            // Provider adapters are added first, in list order. addLast keeps the reflective
            // Kotlin factory behind them, so it only handles types they skip.
            val moshi = Moshi.Builder()
                .apply { apiServiceInfoProvider.moshiAdapters.forEach { add(it) } }
                .addLast(KotlinJsonAdapterFactory())
                .build()
            // The logging interceptor, built from isDebug, is appended after the provider's
            // interceptors.
            val client = APIServiceFactory.makeOkHttpClient(
                apiServiceInfoProvider.interceptors + APIServiceFactory.makeLoggingInterceptor(apiServiceInfoProvider.isDebug)
            )
            return Retrofit.Builder()
                .baseUrl(apiServiceInfoProvider.baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
                .create(OrganizationApiService::class.java)
        }
    }
}
