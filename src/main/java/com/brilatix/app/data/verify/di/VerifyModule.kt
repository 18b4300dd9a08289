/*
 * Dagger wiring for the verify feature. It maps VerifyRepository onto VerifyRepositoryImpl as a
 * singleton and builds the VerifyApiService as a Retrofit client with RxJava2 call support.
 */
package com.brilatix.app.data.verify.di

import android.content.Context
import com.brilatix.R
import com.brilatix.app.data.verify.repositories.VerifyRepositoryImpl
import com.brilatix.app.data.verify.services.VerifyApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.VerifyRepository
import dagger.Binds
import dagger.Provides
import dagger.Module
import javax.inject.Singleton
import okhttp3.Interceptor
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

@Module
abstract class VerifyModule {
    @Binds
    @Singleton
    abstract fun bindRepository(repositoryImpl: VerifyRepositoryImpl): VerifyRepository

    companion object {
        /**
         * This provider has no scope, so Dagger builds a new client and service each time one is
         * requested. The singleton repository asks only once.
         */
        @Provides
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): VerifyApiService {
            // The base URL comes from a string resource. The OkHttp client gets the four app
            // interceptors plus a logging interceptor, in this list order.
            val retrofitBuilder = APIServiceFactory.retrofitBuilder(
                context.getString(R.string.default_server_base_url),
                APIServiceFactory.makeOkHttpClient(
                    listOf<Interceptor>(
                        baseUrlInterceptor, authHeaderInterceptor, languageParameterInterceptor, universalHeaderInterceptor,
                        APIServiceFactory.makeLoggingInterceptor(false)
                    )
                )
            ).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            // The builder already has the RxJava2 adapter added, so the service's methods can
            // return Rx types.
            return APIServiceFactory.createService(emptyList(), retrofitBuilder, VerifyApiService::class.java)
        }
    }
}
