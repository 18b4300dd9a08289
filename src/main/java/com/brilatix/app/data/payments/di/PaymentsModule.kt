/*
 * Wires the payments data layer into Dagger. The repository interface is bound to its
 * implementation, and the companion supplies the API service, the payments database and that
 * database's two DAOs. Each binding is a singleton, so both DAOs come from the one database
 * instance the component holds.
 */
package com.brilatix.app.data.payments.di

import android.content.Context
import com.brilatix.R
import com.brilatix.app.data.payments.database.PaymentDatabase
import com.brilatix.app.data.payments.database.dao.PaymentCardDao
import com.brilatix.app.data.payments.database.dao.PaymentDao
import com.brilatix.app.data.payments.repositories.PaymentsRepositoryImpl
import com.brilatix.app.data.payments.services.PaymentsApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.PaymentsRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class PaymentsModule {

    /**
     * Any injection of PaymentsRepository receives the single PaymentsRepositoryImpl held by the
     * component.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(repository: PaymentsRepositoryImpl): PaymentsRepository

    companion object {
        /**
         * The base URL comes from a string resource. The interceptors reach the factory in list
         * order, which puts the language interceptor before the universal header one, unlike the
         * parameter order.
         */
        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): PaymentsApiService = APIServiceFactory.createService(
            baseUrl = context.getString(R.string.default_server_base_url),
            interceptors = listOf(
                baseUrlInterceptor,
                authHeaderInterceptor,
                languageParameterInterceptor,
                universalHeaderInterceptor
            )
        )

        /**
         * Scoped as a singleton, so the component calls getInstance at most once and reuses the
         * result.
         */
        @Provides
        @Singleton
        fun provideDataBase(context: Context): PaymentDatabase = PaymentDatabase.getInstance(context)

        @Provides
        @Singleton
        fun provideDao(dataBase: PaymentDatabase): PaymentDao = dataBase.paymentsDao()

        @Provides
        @Singleton
        fun providePaymentCardsDao(dataBase: PaymentDatabase): PaymentCardDao = dataBase.paymentCardsDao()
    }
}
