/*
 * Supplies the order-ahead data layer. The repository interface is bound to its implementation,
 * and a single Retrofit service is built from the settings in OrderAheadApiServiceInfoProvider:
 * base URL, interceptors, debug flag and extra Moshi adapters.
 */
package com.brilatix.orderahead.data.di

import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.orderahead.data.repositories.OrderAheadRepositoryImpl
import com.brilatix.orderahead.data.services.OrderAheadApiService
import com.brilatix.orderahead.services.OrderAheadRepository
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
abstract class OrderAheadModule {

    /**
     * Anyone asking for OrderAheadRepository receives OrderAheadRepositoryImpl.
     */
    @Binds
    abstract fun bindRepository(repository: OrderAheadRepositoryImpl): OrderAheadRepository

    /**
     * Companion module so provideApiService can be called without a module instance.
     */
    @Module
    companion object {
        /**
         * The provider's adapters come first; the reflective Kotlin factory after them serves the
         * DTOs, and still prefers a class's generated adapter (AddItemBody) where there is one.
         */
        @Provides
        @Singleton
        fun provideApiService(apiServiceInfoProvider: OrderAheadApiServiceInfoProvider): OrderAheadApiService {
            // Factories passed to add() sit ahead of those passed to addLast(), so an adapter from
            // the provider wins over the reflective factory for the same type.
            val moshi = Moshi.Builder()
                .apply { apiServiceInfoProvider.moshiAdapters.forEach { add(it) } }
                .addLast(KotlinJsonAdapterFactory())
                .build()
            // The provider's interceptors come first, followed by one logging interceptor whose
            // setup depends on isDebug.
            val client = APIServiceFactory.makeOkHttpClient(
                apiServiceInfoProvider.interceptors + APIServiceFactory.makeLoggingInterceptor(apiServiceInfoProvider.isDebug)
            )
            // Retrofit rejects a base URL whose path does not end in "/" by throwing
            // IllegalArgumentException. The RxJava2 adapter lets service methods return Rx types,
            // and responses are parsed with the Moshi built above.
            return Retrofit.Builder()
                .baseUrl(apiServiceInfoProvider.baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
                .create(OrderAheadApiService::class.java)
        }
    }
}
