/*
 * Drives a card through its life against the backend behind BackendRule, using the app's own
 * module, interceptors and repository. setUp fixes the device id, opens the app's preferences and
 * in-memory databases, and builds the interceptors over them. It then signs in through a client
 * without an auth interceptor and saves the token. Only after that does repository() build the
 * client that adds AuthHeaderInterceptor over tokenProvider. The test moves the card from not
 * issued, to pending by device setup, to active by marking the device. It then checks that a
 * second building still reads as not issued.
 */
package com.brilatix.mobileaccess.data

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import androidx.room.Room
import com.brilatix.R
import com.brilatix.app.data.auth.entities.AuthRequest
import com.brilatix.app.data.auth.services.AuthApiService
import com.brilatix.app.data.buildings.database.BuildingsDatabase
import com.brilatix.app.data.mobileaccess.entities.CardStatus
import com.brilatix.app.data.userinfo.database.UserInfoDatabase
import com.brilatix.app.di.info.MobileAccessApiServiceInfoProviderImpl
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.mobileaccess.data.mobileaccess.di.MobileAccessModule
import com.brilatix.mobileaccess.data.mobileaccess.repositories.MobileAccessRepositoryImpl
import com.brilatix.mobileaccess.entities.mobileaccess.DeviceAsSetupRequestEntity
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

/**
 * The rule the mobile-access card job rests on, against the backend stand-in, through the app's
 * own module, interceptors and repository.
 */
@RunWith(RobolectricTestRunner::class)
class MobileAccessRulesTest {

    @get:Rule
    val server = BackendRule()

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var preferences: SharedPreferences
    private lateinit var tokenProvider: TokenProviderImpl
    private lateinit var userInfoDatabase: UserInfoDatabase
    private lateinit var buildingsDatabase: BuildingsDatabase

    @Before
    fun setUp() {
        // Robolectric lets a test write Settings.Secure; a fixed ANDROID_ID gives every run the
        // same device identity wherever the app reads it.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        // The file name comes from the app's resources, so TokenProviderImpl and the interceptors
        // share the values the app itself would use.
        preferences = context.getSharedPreferences(context.getString(R.string.hqo_secret_pref), Context.MODE_PRIVATE)
        tokenProvider = TokenProviderImpl(context, preferences)
        // allowMainThreadQueries lets DAO calls run on the test thread without Room's main-thread
        // check failing them. The in-memory data is gone once the database is closed in tearDown.
        userInfoDatabase = Room.inMemoryDatabaseBuilder(context, UserInfoDatabase::class.java).allowMainThreadQueries().build()
        buildingsDatabase = Room.inMemoryDatabaseBuilder(context, BuildingsDatabase::class.java).allowMainThreadQueries().build()
        val baseUrlInterceptor = BaseUrlInterceptor(preferences, context)
        val universal = HqoUniversalHeaderInterceptor(context, preferences, userInfoDatabase.userInfoDao(), buildingsDatabase.buildingsDao())
        // This sign-in client has no AuthHeaderInterceptor because no token exists yet. It uses
        // the default base URL from resources.
        val auth = APIServiceFactory.createService(
            context.getString(R.string.default_server_base_url),
            APIServiceFactory.makeOkHttpClient(listOf(baseUrlInterceptor, universal)),
            AuthApiService::class.java
        )
        // blockingGet waits for the sign-in. The !! fails setup at once if the answer carries no
        // token.
        tokenProvider.setToken(auth.auth(AuthRequest("ada@harborpoint.test", "Harbor#2024")).blockingGet().token!!)
    }

    @After
    fun tearDown() {
        // Each test builds new databases in setUp, so closing here leaves nothing for the next
        // test.
        userInfoDatabase.close()
        buildingsDatabase.close()
    }

    /**
     * A new interceptor set, now with AuthHeaderInterceptor over tokenProvider, which holds the
     * token saved in setUp.
     */
    private fun repository() = MobileAccessRepositoryImpl(
        MobileAccessModule.provideApiService(
            MobileAccessApiServiceInfoProviderImpl(
                context,
                BaseUrlInterceptor(preferences, context),
                AuthHeaderInterceptor(tokenProvider),
                HqoUniversalHeaderInterceptor(context, preferences, userInfoDatabase.userInfoDao(), buildingsDatabase.buildingsDao())
            )
        )
    )

    @Test
    fun cardIsIssuedByDeviceSetupAndActiveOnceMarkedSetUp() {
        val repository = repository()
        // The local function reads the status again on each call, so every assertion sees the
        // backend's current state. If the data entity is missing, ?. yields null and the equality
        // check fails.
        fun state() = repository.getCardStatus(HARBOR).blockingGet().dataEntity?.state
        assertEquals(CardStatus.NOT_ISSUED, state())

        val setup = repository.deviceSetup().blockingGet()
        // The invitation code is also the assertion message, so a failure prints the code that
        // came back. The pattern asks for exactly 16 letters or digits.
        assertTrue(setup.invitationCode, setup.invitationCode.matches(Regex("[A-Za-z0-9]{16}")))
        assertEquals(CardStatus.PENDING, state())
        // single() fails unless exactly one invitation exists, and that invitation must carry the
        // code that device setup just returned.
        val invitation = repository.getUserInvitations(HARBOR).blockingGet().data!!.single()
        assertEquals(setup.invitationCode, invitation.invitationCode)

        // blockingAwait waits for the Completable, so the next status read sees the change.
        repository.markDeviceAsSetup(DeviceAsSetupRequestEntity(setup.id), HARBOR).blockingAwait()
        assertEquals(CardStatus.ACTIVE, state())
        // The card was marked only for HARBOR, so MERIDIAN must still read NOT_ISSUED.
        assertEquals(CardStatus.NOT_ISSUED, repository.getCardStatus(MERIDIAN).blockingGet().dataEntity?.state)
    }

    private companion object {
        /**
         * These are building ids passed as buildingUuid; they differ only in their last digit.
         */
        const val HARBOR = "5d1f7a2e-0b1c-4c1e-9a11-000000000001"
        const val MERIDIAN = "5d1f7a2e-0b1c-4c1e-9a11-000000000002"
    }
}
