/*
 * Wires the notifications data layer into Dagger. The repository interface is bound to its
 * implementation, and the DAO, the database and the API service are each provided as singletons.
 * The DAO is always taken from the one database instance that provideDataBase supplies. The API
 * service is built from a base URL held in a string resource, plus three interceptors injected
 * from elsewhere in the graph.
 */
package com.brilatix.app.data.notifications.di

import android.content.Context
import com.brilatix.R
import com.brilatix.app.data.notifications.database.NotificationsDatabase
import com.brilatix.app.data.notifications.database.dao.NotificationDao
import com.brilatix.app.data.notifications.repositories.NotificationsRepositoryImpl
import com.brilatix.app.data.notifications.services.NotificationsApiService
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.NotificationsRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

@Module
abstract class NotificationModule {

    @Singleton
    @Binds
    abstract fun bindRepository(repositoryImpl: NotificationsRepositoryImpl): NotificationsRepository

    companion object {

        @Singleton
        @Provides
        fun provideDao(dataBase: NotificationsDatabase): NotificationDao = dataBase.notificationsDao()

        @Singleton
        @Provides
        fun provideDataBase(context: Context): NotificationsDatabase = NotificationsDatabase.getInstance(context)

        @Singleton
        @Provides
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): NotificationsApiService {
            // The base URL comes from the default_server_base_url resource and the three
            // interceptors are passed in this order. Logging is off, and the trailing lambda adds
            // the RxJava 2 call adapter so service methods can return RxJava 2 types.
            return APIServiceFactory.makeService(
                baseUrl = context.getString(R.string.default_server_base_url),
                NotificationsApiService::class.java,
                listOf(),
                listOf(baseUrlInterceptor, languageParameterInterceptor, universalHeaderInterceptor),
                enableLogging = false,
            ) {
                it.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            }
        }
    }
}
