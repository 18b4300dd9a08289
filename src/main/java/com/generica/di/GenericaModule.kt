package com.generica.di

import com.brilatix.core.di.FragmentScope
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
         * The module takes nothing from the app (no interceptors, no settings), so its server
         * address is its own: the backend stand-in's (stubs/backend).
         */
        private const val BASE_URL = "http://127.0.0.1:18080/"

        @Provides
        @FragmentScope
        fun provideApiService(): GenericaApiService =
            Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .build()
                .create(GenericaApiService::class.java)
    }
}
