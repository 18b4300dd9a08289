/*
 * Wires the home content data layer for Dagger: six repository interfaces are bound to their
 * implementations, one HTTP service is built for them, and one database supplies the seven DAOs.
 * The abstract part holds the @Binds bindings, and the companion holds the @Provides methods that
 * need code. Every binding is @Singleton, so within the component each interface, the service, the
 * database and each DAO resolve to one shared instance. All the DAO providers take the database as
 * input, which makes that single database the common source of every DAO.
 */
package com.brilatix.app.data.homecontent.di

import android.content.Context
import com.brilatix.R
import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase
import com.brilatix.app.data.homecontent.database.dao.EventsDao
import com.brilatix.app.data.homecontent.database.dao.HomeScreenContentDao
import com.brilatix.app.data.homecontent.database.dao.HomeScreenSpotlightContentDao
import com.brilatix.app.data.homecontent.database.dao.OffersDao
import com.brilatix.app.data.homecontent.database.dao.PostsDao
import com.brilatix.app.data.homecontent.database.dao.PromotedArticlesDao
import com.brilatix.app.data.homecontent.database.dao.UniversalContentDao
import com.brilatix.app.data.homecontent.repositories.EventsRepositoryImpl
import com.brilatix.app.data.homecontent.repositories.HomeScreenContentRepositoryImpl
import com.brilatix.app.data.homecontent.repositories.OffersRepositoryImpl
import com.brilatix.app.data.homecontent.repositories.PostsRepositoryImpl
import com.brilatix.app.data.homecontent.repositories.PromotedArticleRepositoryImpl
import com.brilatix.app.data.homecontent.repositories.UniversalContentRepositoryImpl
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.ContentTypeAudienceHeaderInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.EventsRepository
import com.brilatix.services.HomeScreenContentRepository
import com.brilatix.services.OffersRepository
import com.brilatix.services.PostsRepository
import com.brilatix.services.PromotedArticleRepository
import com.brilatix.services.UniversalContentRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * One content client and one database serve the six home content repositories.
 */
@Module
abstract class HomeScreenContentModule {

    @Binds
    @Singleton
    abstract fun bindHomeScreenContentRepository(repository: HomeScreenContentRepositoryImpl): HomeScreenContentRepository

    @Binds
    @Singleton
    abstract fun bindPostsRepository(repository: PostsRepositoryImpl): PostsRepository

    @Binds
    @Singleton
    abstract fun bindEventsRepository(repository: EventsRepositoryImpl): EventsRepository

    @Binds
    @Singleton
    abstract fun bindOffersRepository(repository: OffersRepositoryImpl): OffersRepository

    @Binds
    @Singleton
    abstract fun bindUniversalContentRepository(repository: UniversalContentRepositoryImpl): UniversalContentRepository

    @Binds
    @Singleton
    abstract fun bindPromotedArticleRepository(repository: PromotedArticleRepositoryImpl): PromotedArticleRepository

    /**
     * The factories reach these methods through HomeScreenContentModule.Companion, so no module
     * instance is needed to call them.
     */
    companion object {
        /**
         * The base URL comes from the default_server_base_url string resource. The five
         * interceptors are handed to APIServiceFactory as a list in this order, so moving one
         * changes the order in which the factory receives them.
         */
        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            contentTypeAudienceHeaderInterceptor: ContentTypeAudienceHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): HomeScreenContentApiService = APIServiceFactory.createService(
            baseUrl = context.getString(R.string.default_server_base_url),
            interceptors = listOf(
                baseUrlInterceptor,
                authHeaderInterceptor,
                universalHeaderInterceptor,
                contentTypeAudienceHeaderInterceptor,
                languageParameterInterceptor
            )
        )

        @Provides
        @Singleton
        fun provideDataBase(context: Context): HomeScreenContentDatabase = HomeScreenContentDatabase.getInstance(context)

        /**
         * Each DAO is read from the injected database, so every DAO comes from the same database
         * instance.
         */
        @Provides
        @Singleton
        fun provideHomeContentDao(dataBase: HomeScreenContentDatabase): HomeScreenContentDao = dataBase.homeContentDao()

        @Provides
        @Singleton
        fun provideHomeScreenSpotlightContentDao(dataBase: HomeScreenContentDatabase): HomeScreenSpotlightContentDao =
            dataBase.spotlightContentDao()

        @Provides
        @Singleton
        fun providePostsDao(dataBase: HomeScreenContentDatabase): PostsDao = dataBase.postsDao()

        @Provides
        @Singleton
        fun provideEventsDao(dataBase: HomeScreenContentDatabase): EventsDao = dataBase.eventsDao()

        @Provides
        @Singleton
        fun provideOffersDao(dataBase: HomeScreenContentDatabase): OffersDao = dataBase.offersDao()

        @Provides
        @Singleton
        fun provideUniversalContentDao(dataBase: HomeScreenContentDatabase): UniversalContentDao = dataBase.universalContentDao()

        @Provides
        @Singleton
        fun providePromotedArticlesDao(dataBase: HomeScreenContentDatabase): PromotedArticlesDao = dataBase.promotedArticlesDao()
    }
}
