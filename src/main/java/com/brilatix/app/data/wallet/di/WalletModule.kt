/*
 * Tells Dagger how to build the wallet data layer: the WalletRepository interface is bound to
 * WalletRepositoryImpl, and the companion supplies the API service built by APIServiceFactory, the
 * database and the database's DAO. The DAO is taken from the database provided here. Every
 * provider is singleton-scoped, so within one component all three share one database instance.
 */
package com.brilatix.app.data.wallet.di

import android.content.Context
import com.brilatix.R
import com.brilatix.app.data.wallet.database.WalletDatabase
import com.brilatix.app.data.wallet.database.dao.WalletDao
import com.brilatix.app.data.wallet.repositories.WalletRepositoryImpl
import com.brilatix.app.data.wallet.services.WalletApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.WalletRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class WalletModule {

    /**
     * Any request for WalletRepository receives the one WalletRepositoryImpl instance held by the
     * component.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(repository: WalletRepositoryImpl): WalletRepository

    companion object {
        /**
         * Starts the wallet client from the default server base URL string in resources. The four
         * interceptors go to APIServiceFactory in exactly this list order.
         */
        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): WalletApiService = APIServiceFactory.makeWebService(
            defaultUrl = context.getString(R.string.default_server_base_url),
            interceptors = listOf(baseUrlInterceptor, authHeaderInterceptor, universalHeaderInterceptor, languageParameterInterceptor),
            creationOf = WalletApiService::class.java
        )

        @Provides
        @Singleton
        fun provideDao(dataBase: WalletDatabase): WalletDao = dataBase.walletDao()

        /**
         * WalletDatabase.getInstance receives the injected Context, and the singleton scope means
         * the component calls this at most once.
         */
        @Provides
        @Singleton
        fun provideDataBase(context: Context): WalletDatabase = WalletDatabase.getInstance(context)
    }
}
