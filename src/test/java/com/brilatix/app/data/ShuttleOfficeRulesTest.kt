/*
 * Signs in against the backend that BackendRule runs and drives the app's shuttle and
 * office-capacity repositories through their own modules' API services. setUp prepares
 * preferences, the token provider and two in-memory databases, which the interceptor getters read.
 * signIn stores a token that every service built afterwards sends through its
 * AuthHeaderInterceptor. That lets a test switch accounts midway and see the server answer for the
 * new account. Assertions check route and stop mapping, desk capacity policy, and the per-day
 * office request rules.
 */
package com.brilatix.app.data

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import androidx.room.Room
import com.brilatix.R
import com.brilatix.app.data.auth.entities.AuthRequest
import com.brilatix.app.data.auth.services.AuthApiService
import com.brilatix.app.data.buildings.database.BuildingsDatabase
import com.brilatix.app.data.officecapacity.di.OfficeCapacityModule
import com.brilatix.app.data.officecapacity.repositories.OfficeCapacityRepositoryImpl
import com.brilatix.app.data.shuttle.di.ShuttleModule
import com.brilatix.app.data.shuttle.repositories.ShuttleRepositoryImpl
import com.brilatix.app.data.userinfo.database.UserInfoDatabase
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.officecapacity.AddOfficeRequestBodyEntity
import com.brilatix.entities.officecapacity.GetOfficeRequestEntity
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.testing.BackendRule
import com.brilatix.utils.tokenprovider.TokenProviderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * The rules the shuttle and office capacity jobs rest on, against the backend stand-in, through the
 * app's own modules and repositories.
 */
@RunWith(RobolectricTestRunner::class)
class ShuttleOfficeRulesTest {

    /**
     * The rule brings the backend up around each test; routes, offices and accounts come from it.
     */
    @get:Rule
    val server = BackendRule()

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var preferences: SharedPreferences
    private lateinit var tokenProvider: TokenProviderImpl
    private lateinit var userInfoDatabase: UserInfoDatabase
    private lateinit var buildingsDatabase: BuildingsDatabase

    @Before
    fun setUp() {
        // Fixes ANDROID_ID before any interceptor is built, so every test reads the same device
        // id.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        preferences = context.getSharedPreferences(context.getString(R.string.hqo_secret_pref), Context.MODE_PRIVATE)
        tokenProvider = TokenProviderImpl(context, preferences)
        userInfoDatabase = Room.inMemoryDatabaseBuilder(context, UserInfoDatabase::class.java).allowMainThreadQueries().build()
        buildingsDatabase = Room.inMemoryDatabaseBuilder(context, BuildingsDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun tearDown() {
        userInfoDatabase.close()
        buildingsDatabase.close()
    }

    private val baseUrlInterceptor get() = BaseUrlInterceptor(preferences, context)
    /**
     * Built new on each access over the shared tokenProvider, so it carries whichever token signIn
     * stored last.
     */
    private val authHeaderInterceptor get() = AuthHeaderInterceptor(tokenProvider)
    private val languageInterceptor get() = LanguageParameterInterceptor(preferences)
    private val universalHeaderInterceptor
        get() = HqoUniversalHeaderInterceptor(context, preferences, userInfoDatabase.userInfoDao(), buildingsDatabase.buildingsDao())

    private fun signIn(email: String, password: String) {
        val auth = APIServiceFactory.createService(
            context.getString(R.string.default_server_base_url),
            APIServiceFactory.makeOkHttpClient(listOf(baseUrlInterceptor, languageInterceptor, universalHeaderInterceptor)),
            AuthApiService::class.java
        )
        // token!! fails the test if the login answer has no token.
        tokenProvider.setToken(auth.auth(AuthRequest(email, password)).blockingGet().token!!)
    }

    /**
     * Each call builds a new repository and service, so it picks up the current token.
     */
    private fun shuttle() = ShuttleRepositoryImpl(
        ShuttleModule.provideApiService(context, baseUrlInterceptor, authHeaderInterceptor, universalHeaderInterceptor, languageInterceptor)
    )

    private fun office() = OfficeCapacityRepositoryImpl(
        OfficeCapacityModule.provideApiService(context, authHeaderInterceptor, baseUrlInterceptor, universalHeaderInterceptor, languageInterceptor)
    )

    /**
     * An error that is not an HttpException throws ClassCastException here and fails the test.
     */
    private fun httpStatus(error: Throwable?) = (error as HttpException).code()

    @Test
    fun routesAndTheirPathsMapWithStopsInPathOrder() {
        signIn(ADA, ADA_PASSWORD)
        val routes = shuttle().loadRoutes().blockingLast()
        assertEquals(Status.SUCCESS, routes.status)
        // The routes come back in this order, Harbor Loop before Meridian Express.
        assertEquals(listOf("Harbor Loop", "Meridian Express"), routes.data!!.map { it.name })

        // The path id must belong to the route id passed with it; the last assertion below checks
        // the mismatched pair.
        val outbound = shuttle().loadInboundOutboundRoutes("harbor-loop", "harbor-loop-outbound").blockingGet()
        // Stops are compared as an ordered list, so they must map in path order.
        assertEquals(listOf("Harbor Point Tower", "Market Square", "Ferry Terminal"), outbound.stops!!.map { it.name })
        // The seeded times of day come dated today.
        val today = LocalDate.now(ZoneOffset.UTC)
        // Only the first two times of the last stop are checked, each as today's UTC date joined
        // to the time with a +0000 offset.
        assertEquals(listOf("${today}T07:10:00+0000", "${today}T07:30:00+0000"), outbound.stops!!.last().customSchedule!!.map { it.time }.take(2))

        assertEquals("Market Square", shuttle().loadStop("harbor-loop", "market", "Market Square").blockingGet().name)
        // A path is found only under its own route.
        assertEquals(404, httpStatus(shuttle().loadInboundOutboundRoutes("meridian-express", "harbor-loop-outbound").test().errors().single()))
    }

    @Test
    fun deskCapacityCarriesThePolicyOfThePersonsCompany() {
        signIn(ADA, ADA_PASSWORD)
        val capacity = office().getDeskCapacity(1, "2026-12-18", ADA).blockingGet()
        val policy = capacity.attendanceAgreements.first { it.type == "policy" }
        assertEquals("Hybrid work policy" to "Three office days a week", policy.policyTitle to policy.policySummary)

        // The same query for office 99 fails with 404.
        assertEquals(404, httpStatus(office().getDeskCapacity(99, "2026-12-18", ADA).test().errors().single()))
    }

    @Test
    fun oneRequestPerDayAndWaitlistedOnceTheOfficeIsFull() {
        signIn(ADA, ADA_PASSWORD)
        // The first priority the server lists is reused for every request below.
        val priority = office().getOfficePriorities().blockingGet().first().uuid
        // ADA's first request for DAY at MERIDIAN is approved.
        val mine = office().addOfficeRequest(AddOfficeRequestBodyEntity(DAY, priority, null, MERIDIAN)).blockingGet()
        assertEquals("approved", mine.approvalStatus?.name)
        // A second request by the same person for the same day is refused with 409.
        assertEquals(409, httpStatus(office().addOfficeRequest(AddOfficeRequestBodyEntity(DAY, priority, null, MERIDIAN)).test().errors().single()))

        signIn(BEN, BEN_PASSWORD)
        // BEN asking for the HARBOR office is refused with 403, while his request for MERIDIAN
        // below goes through.
        assertEquals(403, httpStatus(office().addOfficeRequest(AddOfficeRequestBodyEntity(DAY, priority, null, HARBOR)).test().errors().single()))
        val his = office().addOfficeRequest(AddOfficeRequestBodyEntity(DAY, priority, null, MERIDIAN)).blockingGet()
        // MERIDIAN's one place is taken by ADA's request, so BEN's is waitlisted.
        assertEquals("waitlisted", his.approvalStatus?.name)

        val query = GetOfficeRequestEntity(null, MERIDIAN, DAY, null)
        // The metadata shows capacity 1 against 2 requests, so the waitlisted request is counted
        // too.
        assertEquals(1 to 2, office().getOfficeRequestsMetadata(query).blockingGet().let { it.capacity to it.requestsCount })
        val requests = office().getOfficeRequests(query).blockingLast().data!!
        // Requests come back in the order they were made, the approved one first.
        assertEquals(listOf(mine.uuid, his.uuid), requests.map { it.uuid })
    }

    private companion object {
        const val ADA = "ada@harborpoint.test"
        const val ADA_PASSWORD = "Harbor#2024"
        const val BEN = "ben@meridian.test"
        const val BEN_PASSWORD = "Meridian#2024"
        /**
         * HARBOR and MERIDIAN are building ids; DAY is the day every office request and capacity
         * query uses.
         */
        const val HARBOR = "5d1f7a2e-0b1c-4c1e-9a11-000000000001"
        const val MERIDIAN = "5d1f7a2e-0b1c-4c1e-9a11-000000000002"
        const val DAY = "2026-12-18"
    }
}
