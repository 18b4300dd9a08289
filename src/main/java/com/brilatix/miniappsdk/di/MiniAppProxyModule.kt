/*
 * Wires the mini-app proxy into Dagger. The repository and manager interfaces are bound to their
 * implementations, and the Retrofit service comes from the app-supplied
 * ProxyApiServiceInfoProvider named "ProxyApiServiceProvider". createProxyService builds that
 * client from the provider's base URL, Moshi adapters, interceptors and debug flag.
 */
package com.brilatix.miniappsdk.di

import android.content.Context
import com.brilatix.miniappsdk.MiniAppProxyManager
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.miniappsdk.data.api.MiniAppProxyManagerImpl
import com.brilatix.miniappsdk.repository.MiniAppProxyRepositoryImpl
import com.brilatix.miniappsdk.services.MiniAppProxyApiService
import com.brilatix.miniappsdk.services.MiniAppProxyRepository
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
abstract class MiniAppProxyModule {

    @Binds
    @Singleton
    abstract fun bindRepository(repository: MiniAppProxyRepositoryImpl): MiniAppProxyRepository

    @Binds
    @Singleton
    abstract fun bindProxyManager(manager: MiniAppProxyManagerImpl): MiniAppProxyManager

    @Module
    companion object {
        /**
         * The proxy client: the provider's base URL and interceptors (the app gives it none), and
         * the context the SDK's modules receive, which this client does not need.
         */
        @Provides
        @Singleton
        fun provideApiService(
            @Suppress("UNUSED_PARAMETER") context: Context,
            @Named("ProxyApiServiceProvider") apiServiceInfoProvider: ProxyApiServiceInfoProvider
        ): MiniAppProxyApiService =
            createProxyService(apiServiceInfoProvider, MiniAppProxyApiService::class.java)
    }
}

/**
 * A Retrofit client of the SDK built from the app's info provider, shared by its modules.
 */
internal fun <T> createProxyService(apiServiceInfoProvider: ProxyApiServiceInfoProvider, service: Class<T>): T {
    // Null adapters are dropped, and the rest are added in list order. KotlinJsonAdapterFactory is
    // added last, so any adapter the provider supplies for a type takes precedence over
    // reflection.
    val moshi = Moshi.Builder()
        .apply { apiServiceInfoProvider.getMoshiAdapters().filterNotNull().forEach { add(it) } }
        .addLast(KotlinJsonAdapterFactory())
        .build()
    // The logger runs after the provider's interceptors, so it sees the requests as they changed
    // them. When isDebug is true it logs full bodies; otherwise it logs nothing.
    val client = APIServiceFactory.makeOkHttpClient(
        apiServiceInfoProvider.getInterceptors() + APIServiceFactory.makeLoggingInterceptor(apiServiceInfoProvider.isDebug())
    )
    // The RxJava 2 call adapter lets the service methods return Rx types, and the Moshi converter
    // built above handles the JSON bodies.
    return Retrofit.Builder()
        .baseUrl(apiServiceInfoProvider.getBaseUrl())
        .client(client)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
        .create(service)
}
