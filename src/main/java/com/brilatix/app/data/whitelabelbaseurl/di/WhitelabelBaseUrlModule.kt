/*
 * Registers the whitelabel base-url pieces with Dagger. The repository implementation is bound to
 * its interface as a singleton. A singleton Retrofit service is built over an OkHttp client whose
 * only added interceptor is a logging one with isDebug false, and RxJava2 call adapters let its
 * methods return Rx types.
 */
package com.brilatix.app.data.whitelabelbaseurl.di

import android.content.Context
import com.brilatix.R
import com.brilatix.app.data.whitelabelbaseurl.repositories.WhitelabelBaseUrlRepositoryImpl
import com.brilatix.app.data.whitelabelbaseurl.services.WhitelabelBaseUrlApiService
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.WhitelabelBaseUrlRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

@Module
abstract class WhitelabelBaseUrlModule {

    @Singleton
    @Binds
    abstract fun bindRepository(repository: WhitelabelBaseUrlRepositoryImpl): WhitelabelBaseUrlRepository

    @Module
    companion object {
        @Singleton
        @Provides
        fun provideApiService(context: Context): WhitelabelBaseUrlApiService {
            // The base URL is read from a string resource when Dagger first builds this service,
            // and it stays fixed for that instance.
            return APIServiceFactory.createApiService(
                baseUrl = context.getString(R.string.whitelabel_runtime_configs_file),
                okHttpClient = APIServiceFactory.makeOkHttpClient(
                    interceptors = listOf(
                        APIServiceFactory.makeLoggingInterceptor(
                            isDebug = false
                        )
                    )
                ),
                callAdapterFactory = RxJava2CallAdapterFactory.create(),
            )
        }
    }
}
