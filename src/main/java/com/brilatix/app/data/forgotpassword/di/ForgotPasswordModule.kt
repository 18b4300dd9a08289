/*
 * Dagger module that binds ForgotPasswordRepositoryImpl as the singleton ForgotPasswordRepository
 * and provides a ForgotPasswordApiService built with Retrofit against the default server base URL.
 * Its client uses a base URL interceptor, the language parameter and universal header
 * interceptors, and a final logging interceptor, but no auth header interceptor. Responses are
 * decoded with Gson into RxJava 2 return types.
 */
package com.brilatix.app.data.forgotpassword.di

import android.content.Context
import com.brilatix.R
import com.brilatix.app.data.forgotpassword.repositories.ForgotPasswordRepositoryImpl
import com.brilatix.app.data.forgotpassword.services.ForgotPasswordApiService
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.ForgotPasswordRepository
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
abstract class ForgotPasswordModule {

    /**
     * Callers asking for ForgotPasswordRepository get the single ForgotPasswordRepositoryImpl
     * instance.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(repository: ForgotPasswordRepositoryImpl): ForgotPasswordRepository

    companion object {
        /**
         * Without a scope annotation, Dagger builds a new client and service each time this is
         * injected.
         */
        @Provides
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): ForgotPasswordApiService {
            val factory = APIServiceFactory
            // Retrofit starts from this default URL, and baseUrlInterceptor sits first in the
            // client's interceptor list.
            val baseUrl = context.getString(R.string.default_server_base_url)
            val interceptors = listOf<Interceptor>(
                baseUrlInterceptor,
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
            // Retrofit generates the implementation from the ForgotPasswordApiService interface.
            return retrofitBuilder.build().create(ForgotPasswordApiService::class.java)
        }
    }
}
