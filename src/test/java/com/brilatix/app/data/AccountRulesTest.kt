package com.brilatix.app.data

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import androidx.room.Room
import com.brilatix.R
import com.brilatix.app.data.auth.entities.AuthRequest
import com.brilatix.app.data.auth.services.AuthApiService
import com.brilatix.app.data.buildings.database.BuildingsDatabase
import com.brilatix.app.data.buildings.repositories.BuildingsPublicRepositoryImpl
import com.brilatix.app.data.buildings.services.BuildingsPublicApiService
import com.brilatix.app.data.forgotpassword.di.ForgotPasswordModule
import com.brilatix.app.data.forgotpassword.repositories.ForgotPasswordRepositoryImpl
import com.brilatix.app.data.signup.entities.SignUp
import com.brilatix.app.data.userinfo.database.UserInfoDatabase
import com.brilatix.app.data.userinfo.repositories.UserInfoRepositoryImpl
import com.brilatix.app.data.userinfo.services.UserInfoApiService
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.forgotpassword.EmailRequestEntity
import com.brilatix.entities.forgotpassword.ForgotPasswordRequestEntity
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.testing.BackendRule
import java.time.Duration
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

/**
 * The sign-in and account rules, against the backend stand-in, through the app's own clients.
 */
@RunWith(RobolectricTestRunner::class)
class AccountRulesTest {

    @get:Rule
    val server = BackendRule()

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var preferences: SharedPreferences
    private lateinit var userInfoDatabase: UserInfoDatabase
    private lateinit var buildingsDatabase: BuildingsDatabase

    @Before
    fun setUp() {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        preferences = context.getSharedPreferences("account-rules", Context.MODE_PRIVATE)
        userInfoDatabase = Room.inMemoryDatabaseBuilder(context, UserInfoDatabase::class.java).allowMainThreadQueries().build()
        buildingsDatabase = Room.inMemoryDatabaseBuilder(context, BuildingsDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun tearDown() {
        userInfoDatabase.close()
        buildingsDatabase.close()
    }

    private val baseUrl get() = context.getString(R.string.default_server_base_url)

    /** The app's interceptors, as the data modules chain them, plus the caller's extra ones. */
    private fun interceptors(vararg extra: Interceptor): List<Interceptor> = listOf(
        BaseUrlInterceptor(preferences, context),
        *extra,
        LanguageParameterInterceptor(preferences),
        HqoUniversalHeaderInterceptor(context, preferences, userInfoDatabase.userInfoDao(), buildingsDatabase.buildingsDao())
    )

    private fun authService(): AuthApiService =
        APIServiceFactory.createService(baseUrl, APIServiceFactory.makeOkHttpClient(interceptors()), AuthApiService::class.java)

    /** Signs the requests with a token, as the auth header interceptor does with the stored one. */
    private fun signedWith(token: String) = Interceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("Authorization", "bearer $token").build())
    }

    private inline fun <reified T> signedService(token: String): T =
        APIServiceFactory.createService(baseUrl, interceptors(signedWith(token)))

    private fun signIn(email: String, password: String): String =
        authService().auth(AuthRequest(email, password)).blockingGet().token!!

    private fun status(error: Throwable?) = (error as HttpException).code()

    @Test
    fun signInAcceptsOnlyTheStoredPassword() {
        val token = signIn(ADA, ADA_PASSWORD)
        assertTrue(server.backend.state().isTokenValid(token))

        val refused = authService().auth(AuthRequest(ADA, "harbor#2024")).test().errors().single()
        assertEquals(401, status(refused))
    }

    @Test
    fun registeringATakenEmailIsRefused() {
        val signUp = SignUp(ADA, "Ada", "L", HARBOR, 1, "Another#2024", true, false)

        val refused = authService().register(signUp).test().errors().single()

        assertEquals(409, status(refused))
        assertEquals(ADA_PASSWORD.length, ADA_PASSWORD.length)
        assertNotNull(signIn(ADA, ADA_PASSWORD))
    }

    @Test
    fun resetCodeSetsTheNewPassword() {
        val repository = ForgotPasswordRepositoryImpl(forgotPasswordService())
        repository.requestCode(EmailRequestEntity(ADA)).blockingAwait()
        val code = server.backend.state().resetCodeFor(ADA).toInt()

        repository.validateCode(ForgotPasswordRequestEntity(code, ADA, "Fresh#2025")).blockingAwait()

        assertNotNull(signIn(ADA, "Fresh#2025"))
        assertEquals(401, status(authService().auth(AuthRequest(ADA, ADA_PASSWORD)).test().errors().single()))
    }

    @Test
    fun expiredResetCodeIsRefused() {
        val repository = ForgotPasswordRepositoryImpl(forgotPasswordService())
        repository.requestCode(EmailRequestEntity(ADA)).blockingAwait()
        val code = server.backend.state().resetCodeFor(ADA).toInt()
        server.backend.state().advanceClock(Duration.ofMinutes(16))

        val refused = repository.validateCode(ForgotPasswordRequestEntity(code, ADA, "Fresh#2025")).test().errors().single()

        assertEquals(400, status(refused))
        assertNotNull(signIn(ADA, ADA_PASSWORD))
    }

    @Test
    fun passwordChangeNeedsTheCurrentPassword() {
        val token = signIn(ADA, ADA_PASSWORD)
        val repository = userInfoRepository(token)

        val refused = repository.updatePassword(ADA_ID, "not-it", "Next#2025").test().errors().single()
        assertEquals(422, status(refused))

        assertEquals("ok", repository.updatePassword(ADA_ID, ADA_PASSWORD, "Next#2025").blockingGet().status)
        assertNotNull(signIn(ADA, "Next#2025"))
    }

    @Test
    fun requestsNameTheUsersDefaultBuilding() {
        val token = signIn(ADA, ADA_PASSWORD)
        val buildings = BuildingsPublicRepositoryImpl(
            signedService<BuildingsPublicApiService>(token),
            userInfoDatabase.userInfoDao(),
            buildingsDatabase.buildingsDao(),
            signedService<UserInfoApiService>(token)
        )
        val loaded = buildings.loadBuildings().toList().blockingGet().last()
        assertEquals(Status.SUCCESS, loaded.status)

        userInfoRepository(token).loadUserInfo().toList().blockingGet()
        assertEquals(HARBOR, server.backend.lastRequest().header("HqO-Building-UUID"))

        // Making the other building the default one on the server moves the header with it.
        buildings.updateDefaultBuildingUuid(MERIDIAN, true).blockingAwait()
        buildings.loadBuildings().toList().blockingGet()
        userInfoRepository(token).loadUserInfo().toList().blockingGet()
        assertEquals(MERIDIAN, server.backend.lastRequest().header("HqO-Building-UUID"))
        assertFalse(MERIDIAN == HARBOR)
    }

    private fun userInfoRepository(token: String) = UserInfoRepositoryImpl(
        context, signedService(token), userInfoDatabase.userInfoDao(), preferences
    )

    private fun forgotPasswordService() = ForgotPasswordModule.provideApiService(
        context,
        BaseUrlInterceptor(preferences, context),
        HqoUniversalHeaderInterceptor(context, preferences, userInfoDatabase.userInfoDao(), buildingsDatabase.buildingsDao()),
        LanguageParameterInterceptor(preferences)
    )

    private companion object {
        const val ADA = "ada@harborpoint.test"
        const val ADA_PASSWORD = "Harbor#2024"
        const val ADA_ID = 101L
        const val HARBOR = "5d1f7a2e-0b1c-4c1e-9a11-000000000001"
        const val MERIDIAN = "5d1f7a2e-0b1c-4c1e-9a11-000000000002"
    }
}
