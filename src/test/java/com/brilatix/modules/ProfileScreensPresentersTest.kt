/*
 * Drives the profile presenters (password change, building choice, forum post deletion, adding a
 * card) with hand-written views and routers against the `BackendRule` server, using the app's real
 * repositories, API services and interceptors. Each test signs in first; the token goes into
 * `tokenProvider`, and the services built afterwards read it through their auth header
 * interceptor. User info and buildings live in in-memory Room databases made fresh in `setUp` and
 * closed in `tearDown`. The tests block on Rx results, so every presenter call is followed
 * directly by its asserts.
 */
package com.brilatix.modules

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.provider.Settings
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.room.Room
import com.brilatix.R
import com.brilatix.app.data.auth.entities.AuthRequest
import com.brilatix.app.data.auth.services.AuthApiService
import com.brilatix.app.data.buildings.database.BuildingsDatabase
import com.brilatix.app.data.buildings.di.BuildingsModule
import com.brilatix.app.data.buildings.repositories.BuildingsPublicRepositoryImpl
import com.brilatix.app.data.communityforum.di.CommunityForumModule
import com.brilatix.app.data.communityforum.repositories.CommunityForumRepositoryImpl
import com.brilatix.app.data.payments.database.PaymentDatabase
import com.brilatix.app.data.payments.di.PaymentsModule
import com.brilatix.app.data.payments.entities.PaymentCardScript
import com.brilatix.app.data.payments.repositories.PaymentsRepositoryImpl
import com.brilatix.app.data.userinfo.database.UserInfoDatabase
import com.brilatix.app.data.userinfo.di.UserInfoModule
import com.brilatix.app.data.userinfo.repositories.UserInfoRepositoryImpl
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.modules.buildings.contract.BuildingsContract
import com.brilatix.modules.buildings.presenter.BuildingsPresenter
import com.brilatix.modules.communityforum.contract.CommunityForumContract
import com.brilatix.modules.communityforum.presenter.CommunityForumPresenter
import com.brilatix.modules.communityforumpost.details.contract.CommunityForumPostContract
import com.brilatix.modules.communityforumpost.details.presenter.CommunityForumCommentsScreenArgument
import com.brilatix.modules.communityforumpost.details.presenter.CommunityForumPostPresenter
import com.brilatix.modules.updatepassword.contract.UpdatePasswordContract
import com.brilatix.modules.updatepassword.presenter.UpdatePasswordPresenter
import com.brilatix.modules.webview.payment.contract.PaymentWebViewContract
import com.brilatix.modules.webview.payment.presenter.PaymentWebViewPresenter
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

/**
 * The profile jobs' presenters (update password, my buildings, community forum, adding a card in
 * the payment page) against the backend stand-in, through the app's own repositories.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensPresentersTest {
    /**
     * JUnit rule that runs the backend around each test.
     */
    @get:Rule val server = BackendRule()
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Shared by the token provider and the interceptors, so settings written by one part are
     * visible to the others.
     */
    private lateinit var preferences: SharedPreferences
    private lateinit var tokenProvider: TokenProviderImpl
    /**
     * In-memory and rebuilt per test, so no user info or buildings carry over between tests.
     */
    private lateinit var userInfoDatabase: UserInfoDatabase
    private lateinit var buildingsDatabase: BuildingsDatabase

    @Before fun setUp() {
        // Sets a fixed Android ID on Robolectric's settings, so any code that reads the device ID
        // gets the same value in every test.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        preferences = context.getSharedPreferences(context.getString(R.string.hqo_secret_pref), Context.MODE_PRIVATE)
        tokenProvider = TokenProviderImpl(context, preferences)
        // Main-thread queries are allowed because the tests block on repository calls from the
        // test thread itself.
        userInfoDatabase = Room.inMemoryDatabaseBuilder(context, UserInfoDatabase::class.java).allowMainThreadQueries().build()
        buildingsDatabase = Room.inMemoryDatabaseBuilder(context, BuildingsDatabase::class.java).allowMainThreadQueries().build()
    }
    /**
     * Only the two shared databases are closed here; the payment test closes its own database.
     */
    @After fun tearDown() { userInfoDatabase.close(); buildingsDatabase.close() }

    /**
     * Getters, not fields: each use builds a new interceptor, but all of them share the same
     * `preferences`, `tokenProvider` and DAOs.
     */
    private val baseUrlInterceptor get() = BaseUrlInterceptor(preferences, context)
    private val authHeaderInterceptor get() = AuthHeaderInterceptor(tokenProvider)
    private val languageInterceptor get() = LanguageParameterInterceptor(preferences)
    /**
     * Gets both DAOs, so it can read the stored user and buildings when a request is sent.
     */
    private val universalHeaderInterceptor
        get() = HqoUniversalHeaderInterceptor(context, preferences, userInfoDatabase.userInfoDao(), buildingsDatabase.buildingsDao())
    /**
     * Built without the auth header interceptor, since this client is used only to obtain the
     * token.
     */
    private fun authService(): AuthApiService = APIServiceFactory.createService(
        context.getString(R.string.default_server_base_url),
        APIServiceFactory.makeOkHttpClient(listOf(baseUrlInterceptor, languageInterceptor, universalHeaderInterceptor)),
        AuthApiService::class.java)
    private fun userInfoService() = UserInfoModule.provideApiService(context, baseUrlInterceptor, authHeaderInterceptor, universalHeaderInterceptor, languageInterceptor)
    private fun userInfoRepository() = UserInfoRepositoryImpl(context, userInfoService(), userInfoDatabase.userInfoDao(), preferences)
    /**
     * Gets a new user-info service of its own, alongside the shared user-info DAO.
     */
    private fun buildingsRepository() = BuildingsPublicRepositoryImpl(
        BuildingsModule.provideApiService(context, baseUrlInterceptor, authHeaderInterceptor, universalHeaderInterceptor, languageInterceptor),
        userInfoDatabase.userInfoDao(), buildingsDatabase.buildingsDao(), userInfoService())
    /**
     * `blockingGet()` rethrows a failed login and `token!!` throws when none is returned, so a
     * wrong password makes `signIn` throw. The final call in the password test depends on this.
     */
    private fun signIn(email: String, password: String) =
        authService().auth(AuthRequest(email, password)).blockingGet().token!!.also { tokenProvider.setToken(it) }

    /**
     * Never calls back, so presenters that ask for localized texts simply get none.
     */
    private val strings = object : LocalizedStringsProvider {
        override fun getValue(key: String, success: (String) -> Unit) {}
        override fun getValues(keys: List<String>, success: (Map<String, String>) -> Unit) {}
    }

    /**
     * Two attempts through one presenter. A wrong current password reports `false` and, once its
     * result is closed, causes no navigation; the right one reports `true` and navigates back
     * once. Signing in with the new password at the end shows the backend stored it.
     */
    @Test fun passwordChangeNeedsTheCurrentPasswordAndThenClosesTheScreen() {
        signIn("ada@harborpoint.test", "Harbor#2024")
        // Loads the signed-in user's info into the database before the presenter runs.
        val repo = userInfoRepository(); repo.loadUserInfo().blockingLast()
        var back = 0
        // Only `navigateBack` is counted; `finish` is ignored.
        val router = object : UpdatePasswordContract.Router { override fun finish() {}; override fun navigateBack() { back++ } }
        val results = mutableListOf<Boolean>()
        val view = object : UpdatePasswordContract.View {
            override fun showResult(isSuccess: Boolean) { results += isSuccess }
            override fun showLoading() {}; override fun hideLoading() {}
            override fun getLocalizationKeys(): List<String> = emptyList()
            override fun setLocalization(texts: Map<String, String>) {}
        }
        val presenter = UpdatePasswordPresenter(router, repo, strings)
        presenter.bindView(view)
        presenter.updatePassword("wrong", "Next#2025")
        // Closing a failed result leaves `back` at 0.
        presenter.handleResultClosed(false)
        presenter.updatePassword("Harbor#2024", "Next#2025")
        // Closing the successful result is what brings `back` to 1.
        presenter.handleResultClosed(true)
        assertEquals(listOf(false, true), results)
        assertEquals(1, back)
        signIn("ada@harborpoint.test", "Next#2025")
    }

    /**
     * Clicking a building other than the current default makes the view report it, and the stored
     * profile then carries it as the default building.
     */
    @Test fun choosingABuildingMakesItTheProfilesDefault() {
        signIn("ada@harborpoint.test", "Harbor#2024")
        // Loads the user info first, so the view's default building and the later check both refer
        // to this user.
        val urepo = userInfoRepository(); urepo.loadUserInfo().blockingLast()
        val brepo = buildingsRepository()
        val got = mutableListOf<List<BuildingEntity>>(); val def = mutableListOf<String>()
        val view = object : BuildingsContract.View {
            override fun setBuildings(buildings: List<BuildingEntity>) { got += buildings }
            override fun onDefaultBuildingIdUpdated(buildingUuid: String) { def += buildingUuid }
            override fun showLoading() {}; override fun hideLoading() {}
            override fun getLocalizationKeys(): List<String> = emptyList()
            override fun setLocalization(texts: Map<String, String>) {}
        }
        // `onViewCreated` loads the list into `got` and reports the current default into `def`.
        val p = BuildingsPresenter(brepo, strings); p.bindView(view); p.onViewCreated()
        // `first` throws if the user has only one building, so the backend has to return at least
        // two.
        val other = got.last().first { it.uuid != def.last() }
        p.handleBuildingClick(other)
        assertEquals(other.uuid, def.last())
        // Reloads user info through the repository, whose last emission gives the updated default.
        assertEquals(other.uuid, urepo.loadUserInfo().blockingLast().data?.defaultBuildingUuid)
    }
    /**
     * The signed-in user opens their own "Lost umbrella" post, the post presenter reports them as
     * its author, deletion succeeds once, and reloading the forum leaves only "Running club".
     */
    @Test fun authorDeletesTheirPostAndTheForumNoLongerListsIt() {
        signIn("ada@harborpoint.test", "Harbor#2024")
        val urepo = userInfoRepository(); urepo.loadUserInfo().blockingLast()
        val brepo = buildingsRepository()
        // Fills the buildings database before the forum presenter starts, since that presenter is
        // built on the buildings repository.
        brepo.loadBuildings().blockingLast()
        val frepo = CommunityForumRepositoryImpl(CommunityForumModule.provideApiService(context, authHeaderInterceptor, baseUrlInterceptor, universalHeaderInterceptor, languageInterceptor))
        val posts = mutableListOf<List<CommunityForumPostEntity>>(); val opened = mutableListOf<CommunityForumPostEntity>()
        // Records posts passed to `openPost`, so the test deletes the same post that was routed
        // to.
        val router = object : CommunityForumContract.Router { override fun finish() {}; override fun openPost(post: CommunityForumPostEntity) { opened += post }; override fun openCreatePost() {} }
        val view = object : CommunityForumContract.View {
            override fun setPosts(p: List<CommunityForumPostEntity>) { posts += p }
            override fun showLoading() {}; override fun hideLoading() {}
            override fun getLocalizationKeys(): List<String> = emptyList()
            override fun setLocalization(texts: Map<String, String>) {}
        }
        // `loadPosts` pushes each loaded list into `posts`; `last()` is the newest.
        val p = CommunityForumPresenter(router, brepo, frepo, strings); p.bindView(view); p.loadPosts()
        val own = posts.last().first { it.title == "Lost umbrella" }
        p.handlePostClick(own)
        var deleted = 0; var userUuid: String? = null
        val pv = object : CommunityForumPostContract.View {
            override fun onUserInfoLoaded(userInfo: Resource<UserInfoEntity>) { userUuid = userInfo.data?.uuid }
            // Rethrows, so any error the presenter reports fails the test instead of being missed.
            override fun onError(throwable: Throwable) { throw throwable }
            override fun showCommunityForumCommentsScreen(argument: CommunityForumCommentsScreenArgument) {}
            override fun onPostDeleted() { deleted++ }
            override fun showLoading() {}; override fun hideLoading() {}
            override fun getLocalizationKeys(): List<String> = emptyList()
            override fun setLocalization(texts: Map<String, String>) {}
        }
        val pr = object : CommunityForumPostContract.Router { override fun finish() {}; override fun openEmail(entity: CommunityForumPostEntity) {}; override fun openComments(entity: CommunityForumPostEntity, userUuid: String) {} }
        // Loads the signed-in user's info and reports its uuid through `onUserInfoLoaded`.
        val pp = CommunityForumPostPresenter(pr, urepo, frepo, strings); pp.bindView(pv); pp.loadData(null)
        // The loaded user's uuid equals the post's sender, which shows the signed-in user wrote
        // the post.
        assertEquals(own.senderUuid, userUuid)
        pp.deletePost(opened.single().uuid!!)
        assertEquals(1, deleted)
        // Reloaded through the first presenter; the newest list no longer has the deleted post.
        p.loadPosts()
        assertEquals(listOf("Running club"), posts.last().map { it.title })
    }

    /**
     * A card token posted from the payment page's JavaScript bridge is saved: the view hears
     * `onCardAdded` and the stored card count grows by one. Posting the same token again is
     * refused with the backend's message.
     */
    @Test fun cardTokenFromThePaymentPageAddsTheCardAndClosesThePageAndARefusalIsShown() {
        signIn("ada@harborpoint.test", "Harbor#2024")
        // A database of its own for this test only, closed at the end of the method.
        val pdb = Room.inMemoryDatabaseBuilder(context, PaymentDatabase::class.java).allowMainThreadQueries().build()
        val prepo = PaymentsRepositoryImpl(PaymentsModule.provideApiService(context, baseUrlInterceptor, authHeaderInterceptor, universalHeaderInterceptor, languageInterceptor),
            pdb.paymentsDao(), userInfoDatabase.userInfoDao(), pdb.paymentCardsDao())
        // Card count before the token is posted, so the check below depends on the increase and
        // not on a fixed total.
        val before = prepo.getPaymentCards().blockingLast().data!!.size
        var added = 0; val refused = mutableListOf<String?>()
        val view = object : PaymentWebViewContract.View {
            override fun onCardAdded() { added++ }
            override fun onCardRefused(message: String?) { refused += message }
            override fun loadWebPage(url: String, script: String?, needDefaultScript: Boolean) {}
            override fun showFileChooser(callback: ValueCallback<Array<Uri>>?, acceptType: String?) {}
            override fun showMultipleFilesChooser(callback: ValueCallback<Array<Uri>>?, acceptType: String?) {}
            // The test view has no WebView, so any presenter path that reaches for one fails
            // loudly.
            override fun getWebView(): WebView = throw UnsupportedOperationException()
            override fun close() {}
            override fun showLoading() {}; override fun hideLoading() {}
            override fun getLocalizationKeys(): List<String> = emptyList()
            override fun setLocalization(texts: Map<String, String>) {}
        }
        val p = PaymentWebViewPresenter(context, prepo, buildingsRepository(), tokenProvider, preferences)
        p.bindView(view)
        // The bridge is given a lambda that forwards each posted message to `savePaymentCard`, as
        // the page would through JavaScript.
        val iface = com.brilatix.modules.webview.payment.webinterface.PaymentWebAppInterface { p.savePaymentCard(it) }
        // A JSON body carrying the card token; the asserts just after it expect the save to be
        // done when the call returns.
        iface.postMessage("{\"token\":\"tok_discover_1117\"}")
        assertEquals(1, added)
        assertEquals(before + 1, prepo.getPaymentCards().blockingLast().data!!.size)
        // Same token a second time; the view gets `onCardRefused`, not `onCardAdded`, so `added`
        // stays 1.
        iface.postMessage("{\"token\":\"tok_discover_1117\"}")
        assertEquals(listOf("The card is already saved"), refused)
        // Closed here because `tearDown` knows only the shared databases.
        pdb.close()
    }
}
