/*
 * Signs in against the backend that BackendRule runs and builds the app's payment, user-info and
 * notification repositories over in-memory Room databases. It then checks what those repositories
 * return and what they cache. setUp must run before any helper, because the interceptor getters
 * and the repository factories read preferences, tokenProvider and the databases. signIn stores
 * the token in tokenProvider, and every repository built after that gets an AuthHeaderInterceptor
 * over the same provider, so signing in again mid-test changes the account later calls act as.
 * Repositories are rebuilt on each call and share state only through the databases and
 * preferences.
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
import com.brilatix.app.data.notifications.database.NotificationsDatabase
import com.brilatix.app.data.notifications.di.NotificationModule
import com.brilatix.app.data.notifications.repositories.NotificationsRepositoryImpl
import com.brilatix.app.data.payments.database.PaymentDatabase
import com.brilatix.app.data.payments.di.PaymentsModule
import com.brilatix.app.data.payments.repositories.PaymentsRepositoryImpl
import com.brilatix.app.data.userinfo.database.UserInfoDatabase
import com.brilatix.app.data.userinfo.di.UserInfoModule
import com.brilatix.app.data.userinfo.repositories.UserInfoRepositoryImpl
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.payment.PaymentAddCardEntity
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.testing.BackendRule
import com.brilatix.utils.tokenprovider.TokenProviderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

/**
 * The rules the payment and notification jobs rest on, against the backend stand-in, through the
 * app's own modules and repositories.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentsNotificationsRulesTest {

    /**
     * The rule brings the backend up around each test; the accounts, cards and notifications the
     * tests expect come from it.
     */
    @get:Rule
    val server = BackendRule()

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var preferences: SharedPreferences
    private lateinit var tokenProvider: TokenProviderImpl
    private lateinit var userInfoDatabase: UserInfoDatabase
    private lateinit var buildingsDatabase: BuildingsDatabase
    private lateinit var paymentDatabase: PaymentDatabase
    private lateinit var notificationsDatabase: NotificationsDatabase

    @Before
    fun setUp() {
        // Fixes ANDROID_ID before any interceptor or token provider is built, so anything reading
        // the device id sees the same value in every test.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        // This one preferences file is handed to the token provider and to every interceptor, so
        // they all read the same stored settings.
        preferences = context.getSharedPreferences(context.getString(R.string.hqo_secret_pref), Context.MODE_PRIVATE)
        tokenProvider = TokenProviderImpl(context, preferences)
        // In-memory databases start empty in every test, and allowMainThreadQueries lets the
        // blocking calls below touch them on the test thread.
        userInfoDatabase = Room.inMemoryDatabaseBuilder(context, UserInfoDatabase::class.java).allowMainThreadQueries().build()
        buildingsDatabase = Room.inMemoryDatabaseBuilder(context, BuildingsDatabase::class.java).allowMainThreadQueries().build()
        paymentDatabase = Room.inMemoryDatabaseBuilder(context, PaymentDatabase::class.java).allowMainThreadQueries().build()
        notificationsDatabase = Room.inMemoryDatabaseBuilder(context, NotificationsDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun tearDown() {
        // Each test gets new databases from setUp, so every one built there is closed here.
        userInfoDatabase.close()
        buildingsDatabase.close()
        paymentDatabase.close()
        notificationsDatabase.close()
    }

    /**
     * These are getters, not stored values, so each access builds a new interceptor over the
     * current preferences and databases.
     */
    private val baseUrlInterceptor get() = BaseUrlInterceptor(preferences, context)
    private val languageInterceptor get() = LanguageParameterInterceptor(preferences)
    private val universalHeaderInterceptor
        get() = HqoUniversalHeaderInterceptor(context, preferences, userInfoDatabase.userInfoDao(), buildingsDatabase.buildingsDao())

    /**
     * The sign-in client has no AuthHeaderInterceptor, since no token exists before the first
     * login.
     */
    private fun signIn(email: String, password: String) {
        val auth = APIServiceFactory.createService(
            context.getString(R.string.default_server_base_url),
            APIServiceFactory.makeOkHttpClient(listOf(baseUrlInterceptor, languageInterceptor, universalHeaderInterceptor)),
            AuthApiService::class.java
        )
        // blockingGet waits for the login, and token!! fails the test if the answer carries no
        // token; replacing the token switches the account for every repository built afterwards.
        tokenProvider.setToken(auth.auth(AuthRequest(email, password)).blockingGet().token!!)
    }

    /**
     * A new repository is built on each call, but over the same DAOs, so a card list one instance
     * caches is what the next instance reads.
     */
    private fun paymentsRepository() = PaymentsRepositoryImpl(
        PaymentsModule.provideApiService(context, baseUrlInterceptor, AuthHeaderInterceptor(tokenProvider), universalHeaderInterceptor, languageInterceptor),
        paymentDatabase.paymentsDao(),
        userInfoDatabase.userInfoDao(),
        paymentDatabase.paymentCardsDao()
    )

    private fun userInfoRepository() = UserInfoRepositoryImpl(
        context,
        UserInfoModule.provideApiService(context, baseUrlInterceptor, AuthHeaderInterceptor(tokenProvider), universalHeaderInterceptor, languageInterceptor),
        userInfoDatabase.userInfoDao(),
        preferences
    )

    /**
     * blockingLast takes the final emission, the server's answer after any cached one; the status
     * is asserted before data!! is read, so a failed load reports its status rather than a null
     * error.
     */
    private fun cardIds() = paymentsRepository().getPaymentCards().blockingLast().also {
        assertEquals(Status.SUCCESS, it.status)
    }.data!!.map { it.id }

    /**
     * Any error that is not an HttpException throws ClassCastException here and fails the test.
     */
    private fun httpStatus(error: Throwable?) = (error as HttpException).code()

    @Test
    fun onlyTheOwnerDeletesACardAndTheCacheFollowsTheServer() {
        signIn(BEN, BEN_PASSWORD)
        // BEN's account holds exactly one card, 601.
        assertEquals(listOf(601L), cardIds())

        signIn(ADA, ADA_PASSWORD)
        // Card 601 belongs to BEN, so ADA's delete fails with 404, and her own list stays at 501
        // and 502.
        assertEquals(404, httpStatus(paymentsRepository().deletePaymentCard(601).test().errors().single()))
        assertEquals(listOf(501L, 502L), cardIds())

        // blockingAwait rethrows if the delete fails, so reaching the next line means the server
        // accepted it.
        paymentsRepository().deletePaymentCard(501).blockingAwait()
        assertEquals(listOf(502L), cardIds())
        // The cache is replaced by the server's list, so the deleted card is gone from it too.
        assertEquals(listOf(502L), paymentsRepository().getCachedPaymentCards().blockingGet().map { it.id })
    }

    @Test
    fun anAddedCardIsTheOneItsTokenNames() {
        signIn(ADA, ADA_PASSWORD)
        // A token the server cannot read is refused with 422 and adds nothing.
        assertEquals(422, httpStatus(paymentsRepository().addPaymentCard(PaymentAddCardEntity("not-a-card")).test().errors().single()))

        paymentsRepository().addPaymentCard(PaymentAddCardEntity("tok_discover_1117")).blockingAwait()

        // The new card is taken as the last in the list, so this relies on the server appending
        // added cards.
        val added = paymentsRepository().getPaymentCards().blockingLast().data!!.last()
        assertEquals("discover" to "1117", added.cardBrand to added.cardLastFour)
        val token = paymentsRepository().tokenizePaymentCard(added.id, 1).blockingGet().data?.token
        // Only the prefix is checked, since the token's value is not fixed.
        assertEquals(true, token?.startsWith("tok_"))
        // Tokenizing another user's card fails, and the failure reads as an empty token.
        assertEquals("", paymentsRepository().tokenizePaymentCard(601, 1).blockingGet().data?.token)
    }

    @Test
    fun theDefaultCardIsTheChosenOneAndOutlivesAProfileRefresh() {
        signIn(ADA, ADA_PASSWORD)
        userInfoRepository().loadUserInfo().blockingLast()
        // With the profile loaded and no default card chosen, getDefaultPaymentId gives
        // Long.MIN_VALUE.
        assertEquals(Long.MIN_VALUE, paymentsRepository().getDefaultPaymentId().blockingGet())

        paymentsRepository().updateDefaultPaymentId(502).blockingAwait()
        // Reloading the profile after choosing 502 checks that the refresh does not overwrite the
        // stored default.
        userInfoRepository().loadUserInfo().blockingLast()

        assertEquals(502L, paymentsRepository().getDefaultPaymentId().blockingGet())
    }

    @Test
    fun readStateIsKeptInTheDatabase() {
        // This service is built without an AuthHeaderInterceptor, and the test never signs in.
        val repository = NotificationsRepositoryImpl(
            context,
            NotificationModule.provideApiService(context, baseUrlInterceptor, universalHeaderInterceptor, languageInterceptor),
            notificationsDatabase.notificationsDao()
        )
        val loaded = repository.loadNotifications().blockingLast()
        assertEquals(Status.SUCCESS, loaded.status)
        // first throws if notification 1 is missing from the loaded list.
        val first = loaded.data!!.first { it.id == 1L }
        assertNull(first.readAt)

        // Toggling an unread notification is expected to mark it read, which the assertions below
        // check through the database.
        repository.toggleNotificationRead(first).blockingAwait()

        // The read comes back through getNotificationById, so the read time and the attachment
        // title both survive in the stored copy.
        val read = repository.getNotificationById(1).blockingFirst()
        assertNotNull(read.readAt)
        assertEquals("Lobby renovation", read.attachable?.title)
        // Notification 2 was not toggled and must stay unread.
        assertNull(repository.getNotificationById(2).blockingFirst().readAt)
    }

    private companion object {
        const val ADA = "ada@harborpoint.test"
        const val ADA_PASSWORD = "Harbor#2024"
        const val BEN = "ben@meridian.test"
        const val BEN_PASSWORD = "Meridian#2024"
    }
}
