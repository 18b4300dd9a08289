/*
 * Dagger module for the Generica fragment scope. It binds the repository and presenter
 * implementations to their interfaces and builds the API service. All three are @FragmentScope, so
 * one GenericaComponent hands the same instance of each to every injection it serves. The only
 * converter added is the scalars one, so endpoints get strings, boxed primitives or raw bodies
 * rather than parsed objects.
 */
package com.generica.di

import android.content.Context
import com.brilatix.R
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.core.di.FragmentScope
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.generica.contract.GenericaContract
import com.generica.presenter.GenericaPresenter
import com.generica.repositories.GenericaRepositoryImpl
import com.generica.services.GenericaApiService
import com.generica.services.GenericaRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
abstract class GenericaModule {

    @Binds
    @FragmentScope
    abstract fun bindRepository(repository: GenericaRepositoryImpl): GenericaRepository

    @Binds
    @FragmentScope
    abstract fun bindPresenter(presenter: GenericaPresenter): GenericaContract.Presenter

    @Module
    companion object {
        /**
         * The app's server setting, as its other clients have it: the default server address, moved
         * to the chosen server by the base URL interceptor, and the user's token.
         */
        @Provides
        @FragmentScope
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor
        ): GenericaApiService =
            Retrofit.Builder()
                .baseUrl(context.getString(R.string.default_server_base_url))
                .client(APIServiceFactory.makeOkHttpClient(listOf(baseUrlInterceptor, authHeaderInterceptor)))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .build()
                .create(GenericaApiService::class.java)
    }
}
