/*
 * Checks the account rules end to end over HTTP, using the app's own Retrofit services,
 * interceptors and repositories against the backend served by BackendRule. Every client in a test
 * shares one preferences file, one TokenProviderImpl and two in-memory Room databases. A token
 * written by signIn or setToken is what AuthHeaderInterceptor sends on later calls, so the order
 * of sign-in and repository calls decides which requests are authorised. Sign-up and reset codes,
 * token validity and the last request seen are read from the backend's state, not from responses,
 * and failures are judged by the status code in a Retrofit HttpException.
 */
package com.brilatix.app.data

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import androidx.room.Room
import com.brilatix.R
import com.brilatix.app.data.auth.entities.AuthRequest
import com.brilatix.app.data.auth.entities.ValidateEmail
import com.brilatix.app.data.auth.services.AuthApiService
import com.brilatix.app.data.buildings.database.BuildingsDatabase
import com.brilatix.app.data.buildings.di.BuildingsModule
import com.brilatix.app.data.buildings.repositories.BuildingsPublicRepositoryImpl
import com.brilatix.app.data.forgotpassword.di.ForgotPasswordModule
import com.brilatix.app.data.forgotpassword.repositories.ForgotPasswordRepositoryImpl
import com.brilatix.app.data.signup.entities.SignUp
import com.brilatix.app.data.sso.di.SsoModule
import com.brilatix.app.data.sso.repositories.SsoRepositoryImpl
import com.brilatix.app.data.userinfo.database.UserInfoDatabase
import com.brilatix.app.data.userinfo.di.UserInfoModule
import com.brilatix.app.data.userinfo.repositories.UserInfoRepositoryImpl
import com.brilatix.app.data.verify.di.VerifyModule
import com.brilatix.app.data.verify.repositories.VerifyRepositoryImpl
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.forgotpassword.EmailRequestEntity
import com.brilatix.entities.forgotpassword.ForgotPasswordRequestEntity
import com.brilatix.entities.sso.SsoCreateUserInfoEntity
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.testing.BackendRule
import com.brilatix.utils.tokenprovider.TokenProviderImpl
import java.time.Duration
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
 * The rules the sign-in and account jobs rest on, against the backend stand-in, through the
 * app's own clients, interceptors and repositories.
 */
@RunWith(RobolectricTestRunner::class)
class AccountRulesTest {

    /**
     * The backend this rule holds serves every request here; its state() is also how the tests
     * read tokens and codes.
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
        // Robolectric starts with no ANDROID_ID, so a fixed one is set before any client is built.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        // The file name comes from the app's resources, so the interceptors and the token provider
        // share the file the app itself uses.
        preferences = context.getSharedPreferences(context.getString(R.string.hqo_secret_pref), Context.MODE_PRIVATE)
        tokenProvider = TokenProviderImpl(context, preferences)
        // In-memory databases keep nothing between tests, and main-thread queries are allowed
        // because the tests block on the test thread.
        userInfoDatabase = Room.inMemoryDatabaseBuilder(context, UserInfoDatabase::class.java).allowMainThreadQueries().build()
        buildingsDatabase = Room.inMemoryDatabaseBuilder(context, BuildingsDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun tearDown() {
        userInfoDatabase.close()
        buildingsDatabase.close()
    }

    /**
     * These are getters, so each access builds a new interceptor, but every one reads the same
     * preferences and token provider, and a value stored partway through a test reaches later
     * calls.
     */
    private val baseUrlInterceptor get() = BaseUrlInterceptor(preferences, context)
    private val authHeaderInterceptor get() = AuthHeaderInterceptor(tokenProvider)
    private val languageInterceptor get() = LanguageParameterInterceptor(preferences)
    private val universalHeaderInterceptor
        get() = HqoUniversalHeaderInterceptor(context, preferences, userInfoDatabase.userInfoDao(), buildingsDatabase.buildingsDao())

    /** Built as AuthModule builds it: no auth header. */
    private fun authService(): AuthApiService = APIServiceFactory.createService(
        context.getString(R.string.default_server_base_url),
        APIServiceFactory.makeOkHttpClient(listOf(baseUrlInterceptor, languageInterceptor, universalHeaderInterceptor)),
        AuthApiService::class.java
    )

    /**
     * Unlike authService, this client includes AuthHeaderInterceptor and therefore sends the token
     * held by tokenProvider.
     */
    private fun userInfoService() = UserInfoModule.provideApiService(
        context, baseUrlInterceptor, authHeaderInterceptor, universalHeaderInterceptor, languageInterceptor
    )

    /**
     * A new repository on every call, backed by the same user-info DAO and preferences, so a user
     * stored by one instance can be seen by the next.
     */
    private fun userInfoRepository() =
        UserInfoRepositoryImpl(context, userInfoService(), userInfoDatabase.userInfoDao(), preferences)

    /**
     * Combines the buildings API with both DAOs and the user-info service.
     */
    private fun buildingsRepository() = BuildingsPublicRepositoryImpl(
        BuildingsModule.provideApiService(context, baseUrlInterceptor, authHeaderInterceptor, universalHeaderInterceptor, languageInterceptor),
        userInfoDatabase.userInfoDao(),
        buildingsDatabase.buildingsDao(),
        userInfoService()
    )

    /**
     * No auth header interceptor is passed, because the password-reset calls are made signed out.
     */
    private fun forgotPasswordRepository() = ForgotPasswordRepositoryImpl(
        ForgotPasswordModule.provideApiService(context, baseUrlInterceptor, universalHeaderInterceptor, languageInterceptor)
    )

    /** Signs in and keeps the token where the auth header reads it, as sign-in does. */
    private fun signIn(email: String, password: String): String =
        authService().auth(AuthRequest(email, password)).blockingGet().token!!.also { tokenProvider.setToken(it) }

    /**
     * A null error, or one that is not an HttpException, fails the cast and with it the test.
     */
    private fun httpStatus(error: Throwable?) = (error as HttpException).code()

    @Test
    fun signInAcceptsOnlyTheStoredPassword() {
        val token = authService().auth(AuthRequest(ADA, ADA_PASSWORD)).blockingGet().token
        // The token is checked against the backend's own record, not merely for being present.
        assertTrue(server.backend.state().isTokenValid(token))

        // The same password with its first letter in lower case is refused, so the check is
        // case-sensitive; single() also requires exactly one error.
        val refused = authService().auth(AuthRequest(ADA, "harbor#2024")).test().errors().single()
        assertEquals(401, httpStatus(refused))
    }

    @Test
    fun laterCallsCarryTheStoredTokenUntilLogout() {
        // With an empty token, loading user info has to end in ERROR.
        tokenProvider.setToken("")
        // blockingLast waits for the stream to complete and keeps only its final Resource, so a
        // LOADING emission is skipped.
        assertEquals(Status.ERROR, userInfoRepository().loadUserInfo().blockingLast().status)

        val token = signIn(ADA, ADA_PASSWORD)
        val user = userInfoRepository().loadUserInfo().blockingLast()
        assertEquals(Status.SUCCESS, user.status)
        assertEquals(ADA, user.data?.email)

        // Logout sends the token in an explicit Authorization header. tokenProvider still holds
        // that token afterwards, so the 401 that follows shows the server revoked it.
        authService().logout(mapOf("Authorization" to token)).blockingAwait()
        val afterLogout = userInfoRepository().loadUserInfo().blockingLast()
        assertEquals(401, httpStatus(afterLogout.error))
    }

    @Test
    fun emailCheckTellsAccountsSignUpsAndGuestsApart() {
        // validateEmail yields a Retrofit Response, so a 403 or 401 is read as a code and is not
        // raised as an error.
        fun status(email: String) = authService().validateEmail(ValidateEmail(email)).blockingGet().code()

        // 403 for an existing account, 200 for an unknown address at a tenant domain, and 401 for
        // an address at a guest domain.
        assertEquals(403, status(ADA))
        assertEquals(200, status("new.person@meridian.test"))
        assertEquals(401, status("visitor@visitors.test"))
        // A guest building names the domains it admits, so the guest path can be found.
        val guest = authService().getGuestBuildings().blockingGet().single().toDomainEntity()
        assertEquals(listOf("visitors.test"), guest.domains)
        // Sign-up offers the tenant buildings of the address's domain, with their images.
        val offered = authService().getBuildingsByEmail("meridian.test").blockingGet().map { it.toDomainEntity() }
        // Exactly one building, MERIDIAN, is offered, paired with its image path.
        assertEquals(listOf(MERIDIAN to "buildings/meridian/hero.png"), offered.map { it.uuid to it.imageUrl })
    }

    @Test
    fun ssoSignInNeedsAnOpenTransactionOfTheEmailsDomain() {
        val sso = SsoRepositoryImpl(
            SsoModule.provideApiService(context, baseUrlInterceptor, authHeaderInterceptor, universalHeaderInterceptor, languageInterceptor)
        )
        // loadDomains opens a transaction for the domain, and authenticate needs its UUID.
        val transaction = sso.loadDomains("ssocorp.test").blockingGet().transactionUuid!!
        val details = SsoCreateUserInfoEntity("kim@ssocorp.test", null, "Kim", "Ito", true, false)

        // An email from a different domain than the transaction's is refused with 401.
        assertEquals(401, httpStatus(sso.authenticate("kim@harborpoint.test", transaction, details).test().errors().single()))
        val signedIn = sso.authenticate("kim@ssocorp.test", transaction, details).blockingGet()
        assertTrue(server.backend.state().isTokenValid(signedIn.token))
        // Repeating a successful authenticate with the same transaction gets 401, so a transaction
        // works only once.
        assertEquals(401, httpStatus(sso.authenticate("kim@ssocorp.test", transaction, details).test().errors().single()))
    }

    @Test
    fun registeringATakenEmailIsRefused() {
        // Every field is acceptable except the email, which already belongs to ADA.
        val signUp = SignUp(ADA, "Ada", "L", HARBOR, 1, "Another#2024", true, false)

        val refused = authService().register(signUp).test().errors().single()

        assertEquals(409, httpStatus(refused))
        // Signing in with the old password afterwards shows the refused registration changed
        // nothing.
        signIn(ADA, ADA_PASSWORD)
    }

    @Test
    fun signUpCodeConfirmsTheAddress() {
        val email = "new.person@meridian.test"
        val registered = authService().register(SignUp(email, "New", "Person", MERIDIAN, 1, "Newbie#2024", true, true)).blockingGet()
        // The new user's token is stored so that the verify client's calls are authorised as that
        // user.
        tokenProvider.setToken(registered.token!!)
        assertEquals(false, registered.user?.confirmed)
        val verify = VerifyRepositoryImpl(
            VerifyModule.provideApiService(context, baseUrlInterceptor, authHeaderInterceptor, universalHeaderInterceptor, languageInterceptor)
        )
        // No response carries the code, so it is read from the backend's state.
        val code = server.backend.state().signupCodeFor(email)!!.toInt()

        // (code + 1) % 10_000 differs from code whenever code is below 10 000, and 9999 wraps to
        // 0; the wrong code gets 400.
        assertEquals(400, httpStatus(verify.validateCode((code + 1) % 10_000).test().errors().single()))
        verify.validateCode(code).blockingAwait()

        // Reloading user info shows confirmed has changed from false to true.
        assertEquals(true, userInfoRepository().loadUserInfo().blockingLast().data?.confirmed)
    }

    @Test
    fun resetCodeSetsTheNewPassword() {
        val repository = forgotPasswordRepository()
        repository.requestCode(EmailRequestEntity(ADA)).blockingAwait()
        // As with the sign-up code, the reset code is read from the backend's state.
        val code = server.backend.state().resetCodeFor(ADA).toInt()

        repository.validateCode(ForgotPasswordRequestEntity(code, ADA, "Fresh#2025")).blockingAwait()

        signIn(ADA, "Fresh#2025")
        // The new password works and the old one now gets 401.
        assertEquals(401, httpStatus(authService().auth(AuthRequest(ADA, ADA_PASSWORD)).test().errors().single()))
    }

    @Test
    fun expiredResetCodeIsRefused() {
        val repository = forgotPasswordRepository()
        repository.requestCode(EmailRequestEntity(ADA)).blockingAwait()
        val code = server.backend.state().resetCodeFor(ADA).toInt()
        // Moves the backend's clock 25 hours ahead without waiting, which makes the code too old
        // to accept.
        server.backend.state().advanceClock(Duration.ofHours(25))

        val refused = repository.validateCode(ForgotPasswordRequestEntity(code, ADA, "Fresh#2025")).test().errors().single()

        assertEquals(400, httpStatus(refused))
        // The old password still works, so the refused reset left the account unchanged.
        signIn(ADA, ADA_PASSWORD)
    }

    @Test
    fun passwordChangeNeedsTheCurrentPassword() {
        signIn(ADA, ADA_PASSWORD)
        val repository = userInfoRepository()
        // Loading user info first means getUserId runs against a repository that has already
        // fetched the user.
        repository.loadUserInfo().blockingLast()
        val userId = repository.getUserId().blockingGet()

        val refused = repository.updatePassword(userId, "not-it", "Next#2025").test().errors().single()
        // A wrong current password is refused with 422 and the password stays as it was.
        assertEquals(422, httpStatus(refused))

        assertEquals("ok", repository.updatePassword(userId, ADA_PASSWORD, "Next#2025").blockingGet().status)
        // After the accepted change, the new password signs in.
        signIn(ADA, "Next#2025")
    }

    @Test
    fun requestsNameTheUsersDefaultBuilding() {
        signIn(ADA, ADA_PASSWORD)
        val buildings = buildingsRepository()
        // Loading buildings fills the buildings store, which the universal header interceptor
        // reads along with the user-info store.
        assertEquals(Status.SUCCESS, buildings.loadBuildings().blockingLast().status)

        userInfoRepository().loadUserInfo().blockingLast()
        // lastRequest is the user-info call just made, and its building header names HARBOR, ADA's
        // default.
        assertEquals(HARBOR, server.backend.lastRequest().header("HqO-Building-UUID"))

        // Making the other building the default one on the server moves the header with it.
        buildings.updateDefaultBuildingUuid(MERIDIAN, true).blockingAwait()
        // Buildings and user info are reloaded so that the local copies the header is read from
        // catch up with the server.
        buildings.loadBuildings().blockingLast()
        userInfoRepository().loadUserInfo().blockingLast()
        assertEquals(MERIDIAN, server.backend.lastRequest().header("HqO-Building-UUID"))
    }

    private companion object {
        const val ADA = "ada@harborpoint.test"
        const val ADA_PASSWORD = "Harbor#2024"
        const val HARBOR = "5d1f7a2e-0b1c-4c1e-9a11-000000000001"
        const val MERIDIAN = "5d1f7a2e-0b1c-4c1e-9a11-000000000002"
    }
}
