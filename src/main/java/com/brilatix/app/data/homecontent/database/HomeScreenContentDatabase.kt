/*
 * Declares the Room database that caches home-screen categories, spotlight categories and the
 * article, event, offer and post rows attached to them, and hands out one process-wide instance.
 * Callers obtain it through getInstance and then reach tables only through the seven DAO
 * accessors, whose implementations Room generates. Schema changes are never migrated: the builder
 * wipes and recreates the tables whenever the stored version differs.
 */
package com.brilatix.app.data.homecontent.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.TypeConverters
import com.brilatix.app.data.homecontent.database.dao.EventsDao
import com.brilatix.app.data.homecontent.database.dao.HomeScreenContentDao
import com.brilatix.app.data.homecontent.database.dao.HomeScreenSpotlightContentDao
import com.brilatix.app.data.homecontent.database.dao.OffersDao
import com.brilatix.app.data.homecontent.database.dao.PostsDao
import com.brilatix.app.data.homecontent.database.dao.PromotedArticlesDao
import com.brilatix.app.data.homecontent.database.dao.UniversalContentDao
import com.brilatix.app.data.homecontent.database.entities.articles.ArticleCompanyDb
import com.brilatix.app.data.homecontent.database.entities.articles.AttachableDb
import com.brilatix.app.data.homecontent.database.entities.articles.CacheControlDb
import com.brilatix.app.data.homecontent.database.entities.articles.ClaimerDb
import com.brilatix.app.data.homecontent.database.entities.articles.ExecutionDb
import com.brilatix.app.data.homecontent.database.entities.articles.HintDb
import com.brilatix.app.data.homecontent.database.entities.articles.OfferRulesDb
import com.brilatix.app.data.homecontent.database.entities.articles.ResolverDb
import com.brilatix.app.data.homecontent.database.entities.articles.TracingDb
import com.brilatix.app.data.homecontent.database.entities.articles.events.EventPostDb
import com.brilatix.app.data.homecontent.database.entities.articles.events.UserDb
import com.brilatix.app.data.homecontent.database.entities.articles.offers.OfferDb
import com.brilatix.app.data.homecontent.database.entities.articles.posts.PostsDb
import com.brilatix.app.data.homecontent.database.entities.articles.universalcontent.ClaimsDetailsDb
import com.brilatix.app.data.homecontent.database.entities.articles.universalcontent.UniversalContentDb
import com.brilatix.app.data.homecontent.database.entities.homescreen.CategoryDataDb
import com.brilatix.app.data.homecontent.database.entities.homescreen.CategoryInfoDb
import com.brilatix.app.data.homecontent.database.entities.homescreen.PromotedCategoryInfoDb
import com.brilatix.app.data.homecontent.database.entities.homescreen.SpotlightCategoryDataDb
import com.brilatix.app.data.homecontent.database.entities.homescreen.SpotlightCategoryInfoDb
import com.brilatix.core.data.database.BaseConverters
import com.brilatix.core.data.database.BaseRoomDatabase

/**
 * Every entity listed here becomes a table. The version is compared with the one stored on disk,
 * and any difference triggers the destructive fallback configured below, which discards all cached
 * content.
 */
@Database(
    entities = [
        CategoryDataDb::class, CategoryInfoDb::class,

        PostsDb::class, EventPostDb::class, OfferDb::class,
        UniversalContentDb::class,
        ClaimsDetailsDb::class,
        ArticleCompanyDb::class, UserDb::class,
        TracingDb::class, ExecutionDb::class,
        ResolverDb::class, CacheControlDb::class,
        HintDb::class, OfferRulesDb::class, ClaimerDb::class,

        PromotedCategoryInfoDb::class, AttachableDb::class,

        SpotlightCategoryDataDb::class, SpotlightCategoryInfoDb::class
    ],
    version = 1644439420,
    exportSchema = false
)
/**
 * Room applies these converters to any field of an entity or DAO in this database that it cannot
 * store as a column directly.
 */
@TypeConverters(BaseConverters::class, CtaTypeConverter::class)
abstract class HomeScreenContentDatabase : BaseRoomDatabase() {
    /**
     * Each accessor returns the DAO implementation Room generates for this database instance.
     */
    abstract fun homeContentDao(): HomeScreenContentDao

    abstract fun eventsDao(): EventsDao

    abstract fun postsDao(): PostsDao

    abstract fun universalContentDao(): UniversalContentDao

    abstract fun offersDao(): OffersDao

    abstract fun promotedArticlesDao(): PromotedArticlesDao

    abstract fun spotlightContentDao(): HomeScreenSpotlightContentDao



    companion object {
        /**
         * Volatile makes an instance written inside the lock visible to threads that read it on
         * the fast path without locking.
         */
        @Volatile
        private var INSTANCE: HomeScreenContentDatabase? = null

        /**
         * Uses double-checked locking. The first check skips the lock once the database is built,
         * and the second check inside synchronized stops two racing threads from each building
         * one. The application context is used so the singleton holds no Activity, and the
         * database file is named after the class's simple name.
         */
        fun getInstance(context: Context): HomeScreenContentDatabase =
            INSTANCE ?: synchronized(this) {
                (INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    HomeScreenContentDatabase::class.java,
                    HomeScreenContentDatabase::class.java.simpleName
                )
                    .fallbackToDestructiveMigration()
                    .build().also { INSTANCE = it })
            }
    }
}
