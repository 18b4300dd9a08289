/*
 * Signs in as ADA during setUp and drives the home content, events and offers repositories through
 * the API service that HomeScreenContentModule builds. The service getter builds another
 * TokenProviderImpl over the same preferences, so the tests depend on the token stored in signIn
 * being readable through it. Every repository writes to the same in-memory
 * HomeScreenContentDatabase. This lets one test load a page and then read its cached copy. The
 * tests cover paging to the last page, the cached first page, offer claim limits and event
 * attendance.
 */
package com.brilatix.app.data.homecontent

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import androidx.room.Room
import com.brilatix.R
import com.brilatix.app.data.auth.entities.AuthRequest
import com.brilatix.app.data.auth.services.AuthApiService
import com.brilatix.app.data.buildings.database.BuildingsDatabase
import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule
import com.brilatix.app.data.homecontent.repositories.EventsRepositoryImpl
import com.brilatix.app.data.homecontent.repositories.HomeScreenContentRepositoryImpl
import com.brilatix.app.data.homecontent.repositories.OffersRepositoryImpl
import com.brilatix.app.data.userinfo.database.UserInfoDatabase
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.ContentTypeAudienceHeaderInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.core.data.repository.Status
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.testing.BackendRule
import com.brilatix.utils.tokenprovider.TokenProviderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

/**
 * The rules the home content jobs rest on, against the backend stand-in, through the app's own
 * module and repositories.
 */
@RunWith(RobolectricTestRunner::class)
class HomeContentRulesTest {

    /**
     * The rule brings the backend up around each test; the categories, offers and events expected
     * below come from it.
     */
    @get:Rule
    val server = BackendRule()

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var preferences: SharedPreferences
    private lateinit var userInfoDatabase: UserInfoDatabase
    private lateinit var buildingsDatabase: BuildingsDatabase
    private lateinit var database: HomeScreenContentDatabase

    @Before
    fun setUp() {
        // Fixes ANDROID_ID before any interceptor is built, so every test reads the same device
        // id.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        preferences = context.getSharedPreferences(context.getString(R.string.hqo_secret_pref), Context.MODE_PRIVATE)
        userInfoDatabase = Room.inMemoryDatabaseBuilder(context, UserInfoDatabase::class.java).allowMainThreadQueries().build()
        buildingsDatabase = Room.inMemoryDatabaseBuilder(context, BuildingsDatabase::class.java).allowMainThreadQueries().build()
        database = Room.inMemoryDatabaseBuilder(context, HomeScreenContentDatabase::class.java).allowMainThreadQueries().build()
        // signIn runs last because its interceptors read the preferences and databases set up
        // above.
        signIn()
    }

    @After
    fun tearDown() {
        userInfoDatabase.close()
        buildingsDatabase.close()
        database.close()
    }

    private val baseUrlInterceptor get() = BaseUrlInterceptor(preferences, context)
    private val languageInterceptor get() = LanguageParameterInterceptor(preferences)
    private val universalHeaderInterceptor
        get() = HqoUniversalHeaderInterceptor(context, preferences, userInfoDatabase.userInfoDao(), buildingsDatabase.buildingsDao())

    private fun signIn() {
        val auth = APIServiceFactory.createService(
            context.getString(R.string.default_server_base_url),
            APIServiceFactory.makeOkHttpClient(listOf(baseUrlInterceptor, languageInterceptor, universalHeaderInterceptor)),
            AuthApiService::class.java
        )
        // token!! fails the test if the login answer carries no token.
        TokenProviderImpl(context, preferences).setToken(auth.auth(AuthRequest(ADA, ADA_PASSWORD)).blockingGet().token!!)
    }

    /**
     * A getter, so each access builds a new service with a new token provider and interceptors.
     */
    private val service
        get() = HomeScreenContentModule.provideApiService(
            context, baseUrlInterceptor, AuthHeaderInterceptor(TokenProviderImpl(context, preferences)),
            universalHeaderInterceptor, ContentTypeAudienceHeaderInterceptor(), languageInterceptor
        )

    /**
     * Any error that is not an HttpException throws ClassCastException here and fails the test.
     */
    private fun httpStatus(error: Throwable?) = (error as HttpException).code()

    @Test
    fun homeContentPagesUntilTheLastPage() {
        val repository = HomeScreenContentRepositoryImpl(service, database.homeContentDao(), database.spotlightContentDao())
        val names = mutableListOf<String?>()
        var page = 0
        while (true) {
            // values() is empty when a page fails, so an error also ends the loop; pages 0 and 1
            // load, and page 2 fails and stops it with page at 2.
            val loaded = repository.loadHomeScreenContent(HARBOR, page).test().values().lastOrNull()
            if (loaded == null) break
            assertEquals(Status.SUCCESS, loaded.status)
            // The spotlight leads the first pages; the rest are this page's categories.
            assertEquals("Spotlight", loaded.data!!.first().name)
            // Each page gives three categories after the spotlight, so two pages give the six
            // names below.
            names += loaded.data!!.drop(1).map { it.name }
            page++
        }
        assertEquals(2, page)
        assertEquals(listOf("Wellness", "Updates", "Food", "Events", "Deals", "Community"), names)
        // Asking for page 2 again fails with HomeScreenContentAllEntitiesException, the error the
        // loop stopped on.
        assertTrue(repository.loadHomeScreenContent(HARBOR, 2).test().errors().single()
                is HomeScreenContentRepositoryImpl.HomeScreenContentAllEntitiesException)
    }

    @Test
    fun theCachedFirstPageKeepsTheCategoriesItHasWhenFewerThanFour() {
        val repository = HomeScreenContentRepositoryImpl(service, database.homeContentDao(), database.spotlightContentDao())
        // Only page 1 is loaded, and its spotlight and categories are stored; the cached first
        // page is then read from the database.
        repository.loadHomeScreenContent(HARBOR, 1).test()
        // Compared as a set, so the order of the two cached categories is not checked.
        assertEquals(
            setOf("Community", "Deals"),
            repository.loadCachedFirstHomeScreenContent(HARBOR).blockingGet().map { it.name }.toSet()
        )
    }

    @Test
    fun anOfferIsClaimedUpToItsLimitAndCancellingFreesAClaim() {
        val events = EventsRepositoryImpl(service, database.eventsDao())
        val offers = OffersRepositoryImpl(service, database.offersDao())

        // Each claim returns the running count: 1, then 2.
        assertEquals(1, events.claimOffer(HARBOR, COFFEE).blockingGet().numClaims)
        assertEquals(2, events.claimOffer(HARBOR, COFFEE).blockingGet().numClaims)
        // A third claim past the limit of two is refused with 422, and the offer then reads as not
        // eligible.
        assertEquals(422, httpStatus(events.claimOffer(HARBOR, COFFEE).test().errors().single()))
        assertEquals(false, offers.loadOffer(COFFEE).blockingLast().data!!.isEligible)

        // Cancelling drops the count from 2 to 1, which leaves room for one more claim.
        assertEquals(1, events.cancelClaimedOffer(HARBOR, COFFEE).blockingGet().numClaims)
        assertEquals(2, events.claimOffer(HARBOR, COFFEE).blockingGet().numClaims)
    }

    @Test
    fun attendanceFollowsAttendAndRecallAndTheCacheLeadsTheServer() {
        val events = EventsRepositoryImpl(service, database.eventsDao())
        // The first load gives a single SUCCESS with no LOADING before it, since nothing is cached
        // yet.
        assertEquals(listOf(Status.SUCCESS to false), events.loadEvent(YOGA).test().values().map { it.status to it.data?.isAttending })

        assertEquals(true, events.acceptAttendance(HARBOR, YOGA).blockingGet().isAttending)
        // The stored copy comes first, with its old state, then the server's answer.
        assertEquals(
            listOf(Status.LOADING to false, Status.SUCCESS to true),
            events.loadEvent(YOGA).test().values().map { it.status to it.data?.isAttending }
        )
        // blockingFirst reads the stored copy, so the author's name must survive in the cache.
        assertEquals("Hana", events.loadEvent(YOGA).blockingFirst().data?.eventPost?.user?.firstName)

        assertEquals(false, events.cancelAttendance(YOGA).blockingGet().isAttending)
        // Cancelling again once no longer attending is refused with 409.
        assertEquals(409, httpStatus(events.cancelAttendance(YOGA).test().errors().single()))
    }

    private companion object {
        const val ADA = "ada@harborpoint.test"
        const val ADA_PASSWORD = "Harbor#2024"
        const val HARBOR = "5d1f7a2e-0b1c-4c1e-9a11-000000000001"
        const val COFFEE = "offer-harbor-coffee"
        const val YOGA = "event-harbor-yoga"
    }
}
