package com.brilatix.miniappsdk.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the Retrofit services of the data modules: an OkHttp client from the given interceptors,
 * JSON through Moshi (the given adapters first, then Kotlin reflection for the data classes) and
 * RxJava 2 return types.
 */
object APIServiceFactory {

    /**
     * Logs request and response bodies in debug builds; otherwise it logs nothing.
     */
    fun makeLoggingInterceptor(isDebug: Boolean): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply {
            level = if (isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }

    /**
     * The interceptors run in list order.
     */
    fun makeOkHttpClient(interceptors: List<Interceptor>): OkHttpClient =
        OkHttpClient.Builder().apply { interceptors.forEach { addInterceptor(it) } }.build()

    /**
     * Each adapter is either a JsonAdapter.Factory or an object with @ToJson/@FromJson methods.
     */
    fun makeMoshi(adapters: List<Any>): Moshi =
        Moshi.Builder().apply {
            adapters.forEach { adapter ->
                if (adapter is JsonAdapter.Factory) add(adapter) else add(adapter)
            }
        }
            .addLast(KotlinJsonAdapterFactory())
            .build()

    fun retrofitBuilder(baseUrl: String, okHttpClient: OkHttpClient): Retrofit.Builder =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)

    /**
     * Adds the Moshi converter (with the given adapters) to a prepared builder; the builder brings
     * its own call adapters.
     */
    fun <T> createService(adapters: List<Any>, retrofitBuilder: Retrofit.Builder, apiClass: Class<T>): T =
        retrofitBuilder
            .addConverterFactory(MoshiConverterFactory.create(makeMoshi(adapters)))
            .build()
            .create(apiClass)

    fun <T> createService(baseUrl: String, okHttpClient: OkHttpClient, apiClass: Class<T>): T =
        createService(
            emptyList(),
            retrofitBuilder(baseUrl, okHttpClient).addCallAdapterFactory(RxJava2CallAdapterFactory.create()),
            apiClass
        )

    /**
     * The logging interceptor goes after the given ones.
     */
    inline fun <reified T> createService(baseUrl: String, interceptors: List<Interceptor>): T =
        createService(baseUrl, makeOkHttpClient(interceptors + makeLoggingInterceptor(false)), T::class.java)

    /**
     * A client without app interceptors, for hosts outside the platform API.
     */
    fun <T> createService(
        apiServiceFactory: APIServiceFactory,
        apiClass: Class<T>,
        typeAdapters: List<Any>,
        baseUrl: String
    ): T = apiServiceFactory.createService(
        typeAdapters,
        apiServiceFactory.retrofitBuilder(baseUrl, makeOkHttpClient(listOf(makeLoggingInterceptor(false))))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()),
        apiClass
    )

    inline fun <reified T> createApiService(
        baseUrl: String,
        okHttpClient: OkHttpClient,
        callAdapterFactory: CallAdapter.Factory
    ): T = createService(emptyList(), retrofitBuilder(baseUrl, okHttpClient).addCallAdapterFactory(callAdapterFactory), T::class.java)

    /**
     * apiInterceptors run first, then interceptors, then the logger when loggingEnabled.
     */
    inline fun <reified T> makeService(
        baseUrl: String,
        interceptors: List<Interceptor>,
        loggingEnabled: Boolean,
        adapters: List<CallAdapter.Factory>,
        apiInterceptors: List<Interceptor>
    ): T {
        val logging = if (loggingEnabled) listOf(makeLoggingInterceptor(true)) else emptyList()
        val builder = retrofitBuilder(baseUrl, makeOkHttpClient(apiInterceptors + interceptors + logging))
        adapters.forEach { builder.addCallAdapterFactory(it) }
        return createService(emptyList(), builder, T::class.java)
    }

    /**
     * configure may add call adapters or converters before the Moshi converter is added.
     */
    fun <T> makeService(
        baseUrl: String,
        apiClass: Class<T>,
        typeAdapters: List<Any>,
        interceptors: List<Interceptor>,
        enableLogging: Boolean,
        configure: (Retrofit.Builder) -> Unit
    ): T {
        val builder = retrofitBuilder(baseUrl, makeOkHttpClient(interceptors + makeLoggingInterceptor(enableLogging)))
        configure(builder)
        return createService(typeAdapters, builder, apiClass)
    }

    fun <T> makeWebService(defaultUrl: String, interceptors: List<Interceptor>, creationOf: Class<T>): T =
        createService(defaultUrl, makeOkHttpClient(interceptors + makeLoggingInterceptor(false)), creationOf)
}
