/*
 * Wires the web identity feature into Dagger. The repository interface is bound to
 * WebIdentityRepositoryImpl as a singleton, and the companion builds a single Retrofit API
 * service. That service is assembled in order: an OkHttp client built from the injected
 * interceptors plus a logging interceptor, then a Retrofit builder pointed at the default base URL
 * from string resources, then an RxJava2 call adapter so calls return Rx types, and finally
 * createService with the Moshi adapter list.
 */
package com.brilatix.app.data.webidentity.di

import android.content.Context
import com.brilatix.R
import com.brilatix.app.data.shared.entities.ResponseStatusMoshiAdapter
import com.brilatix.app.data.webidentity.repositories.WebIdentityRepositoryImpl
import com.brilatix.app.data.webidentity.services.WebIdentityApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.WebIdentityRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

@Module
abstract class WebIdentityModule {

    @Binds
    @Singleton
    abstract fun bindRepository(repository: WebIdentityRepositoryImpl): WebIdentityRepository

    companion object {
        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): WebIdentityApiService {
            val baseUrl = context.getString(R.string.default_server_base_url)
            // This order is the order handed to the client factory, and the logging interceptor is
            // appended after all four.
            val interceptors = listOf(
                baseUrlInterceptor,
                authHeaderInterceptor,
                languageParameterInterceptor,
                universalHeaderInterceptor
            )
            // ResponseStatusMoshiAdapter is the only custom adapter supplied for this service.
            val adapters = listOf(
                ResponseStatusMoshiAdapter()
            )
            val loggingInterceptor = APIServiceFactory.makeLoggingInterceptor(false)
            val okHttpClient = APIServiceFactory.makeOkHttpClient(interceptors = interceptors + loggingInterceptor)
            val retrofitBuilder = APIServiceFactory.retrofitBuilder(baseUrl, okHttpClient)
            // Without this call adapter factory, service methods declared with Rx return types
            // such as Single could not be created.
            val retrofit = retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            return APIServiceFactory.createService(
                adapters,
                retrofit,
                WebIdentityApiService::class.java
            )
        }
    }
}
