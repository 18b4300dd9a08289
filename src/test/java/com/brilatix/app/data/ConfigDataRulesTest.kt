/*
 * Checks the data jobs that run at start-up and the amenities list, each through the app's own
 * modules and repositories talking to the backend held by BackendRule. Setup clears the shared
 * preferences, so a base URL, farm or language stored by an earlier test cannot redirect requests,
 * and then builds a token provider and two in-memory Room databases for the interceptors. Tests
 * that need authorised calls run signIn first, which stores the token AuthHeaderInterceptor sends.
 * Cached repositories are tested by loading once from the server and then reading back from their
 * Room store, and one test stops the backend to reach the offline path.
 */
package com.brilatix.app.data

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import androidx.room.Room
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.app.data.amenities.database.AmenitiesDatabase
import com.brilatix.app.data.amenities.entities.Amenity
import com.brilatix.app.data.amenities.entities.AmenityCategory
import com.brilatix.app.data.buildings.database.BuildingsDatabase
import com.brilatix.app.data.auth.entities.AuthRequest
import com.brilatix.app.data.auth.services.AuthApiService
import com.brilatix.app.data.localization.database.LocalizationDatabase
import com.brilatix.app.data.localization.di.LocalizationModule
import com.brilatix.app.data.localization.repositories.LocalizationRepositoryImpl
import com.brilatix.app.data.theme.database.ThemeDatabase
import com.brilatix.app.data.theme.di.ThemeModule
import com.brilatix.app.data.theme.repositories.ThemeRepositoryImpl
import com.brilatix.app.data.traits.database.UtilityButtonsDatabase
import com.brilatix.app.data.traits.di.TraitsModule
import com.brilatix.app.data.traits.repositories.UtilityButtonsRepositoryImpl
import com.brilatix.app.data.userinfo.database.UserInfoDatabase
import com.brilatix.app.data.wallet.database.WalletDatabase
import com.brilatix.app.data.wallet.di.WalletModule
import com.brilatix.app.data.wallet.repositories.WalletRepositoryImpl
import com.brilatix.app.data.whitelabelbaseurl.di.WhitelabelBaseUrlModule
import com.brilatix.app.data.whitelabelbaseurl.repositories.WhitelabelBaseUrlRepositoryImpl
import com.brilatix.app.data.whitelabelbaseurl.services.WhitelabelBaseUrlApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.amenities.AmenityCategoryEntity
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.testing.BackendRule
import com.brilatix.utils.tokenprovider.TokenProviderImpl
import backend.Backend
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The rules the config jobs (splash: base url, language, theme, utility buttons, wallet) and the
 * amenities list rest on, against the backend stand-in, through the app's own modules and repositories.
 */
@RunWith(RobolectricTestRunner::class)
class ConfigDataRulesTest {

    /**
     * The rule's backend answers every request, and its start and stop are what Backend.start and
     * Backend.stop control.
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
        // Robolectric starts with no ANDROID_ID, so a fixed one is set before any client reads it.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        preferences = context.getSharedPreferences(context.getString(R.string.hqo_secret_pref), Context.MODE_PRIVATE)
        // commit writes synchronously, so the file is already empty before any interceptor reads
        // it.
        preferences.edit().clear().commit()
        tokenProvider = TokenProviderImpl(context, preferences)
        userInfoDatabase = Room.inMemoryDatabaseBuilder(context, UserInfoDatabase::class.java).allowMainThreadQueries().build()
        buildingsDatabase = Room.inMemoryDatabaseBuilder(context, BuildingsDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun tearDown() {
        userInfoDatabase.close()
        buildingsDatabase.close()
    }

    /**
     * Each access builds a new interceptor over the same preferences and token provider, so
     * settings changed partway through a test apply to the next call.
     */
    private val baseUrlInterceptor get() = BaseUrlInterceptor(preferences, context)
    private val authHeaderInterceptor get() = AuthHeaderInterceptor(tokenProvider)
    private val languageInterceptor get() = LanguageParameterInterceptor(preferences)
    private val universalHeaderInterceptor
        get() = HqoUniversalHeaderInterceptor(context, preferences, userInfoDatabase.userInfoDao(), buildingsDatabase.buildingsDao())

    private fun signIn() {
        // This auth client has only the base URL and language interceptors, with no universal
        // header and no auth header.
        val auth = APIServiceFactory.createService(
            context.getString(R.string.default_server_base_url),
            APIServiceFactory.makeOkHttpClient(listOf(baseUrlInterceptor, languageInterceptor)),
            AuthApiService::class.java
        )
        // The token is stored where AuthHeaderInterceptor reads it, so later repository calls are
        // authorised.
        tokenProvider.setToken(auth.auth(AuthRequest(ADA, ADA_PASSWORD)).blockingGet().token!!)
    }

    /**
     * Uses a bare client with no interceptors and any base URL, so a test can point it at an
     * unreachable address or at a path the server does not serve.
     */
    private fun whitelabelRepository(baseUrl: String) = WhitelabelBaseUrlRepositoryImpl(
        APIServiceFactory.createApiService<WhitelabelBaseUrlApiService>(
            baseUrl, APIServiceFactory.makeOkHttpClient(emptyList()), retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create()
        ),
        preferences
    )

    @Test
    fun baseUrlComesFromFarmThenWhitelabelThenDefault() {
        // The runtime config names the stand-in as the brand's API domain.
        WhitelabelBaseUrlRepositoryImpl(WhitelabelBaseUrlModule.provideApiService(context), preferences)
            .loadBaseUrl().blockingAwait()
        // loadBaseUrl stores the fetched domain under the key whitelabelBaseUrl, and here that
        // domain is Backend.BASE_URL.
        assertEquals(Backend.BASE_URL, preferences.getString("whitelabelBaseUrl", null))

        // A request aimed at the bundled host goes where the stored settings say.
        fun hostOfNextCall(): String {
            // The request's own host is never contacted: the second interceptor records the host
            // and port left after BaseUrlInterceptor has rewritten them, then answers with an
            // empty 204 itself.
            val request = okhttp3.Request.Builder().url("http://192.0.2.1:1/api/x").build()
            var seen = ""
            val chain = okhttp3.OkHttpClient.Builder().addInterceptor(baseUrlInterceptor).addInterceptor { chain ->
                seen = "${chain.request().url.host}:${chain.request().url.port}"
                okhttp3.Response.Builder().request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1).code(204).message("")
                    .body(ByteArray(0).toResponseBody(null)).build()
            }.build()
            // close releases the fake response's resources.
            chain.newCall(request).execute().close()
            return seen
        }
        preferences.edit().putString("whitelabelBaseUrl", "http://10.1.2.3:8443").commit()
        assertEquals("10.1.2.3:8443", hostOfNextCall())
        // selected_farm holds JSON, and its url field wins over whitelabelBaseUrl.
        preferences.edit().putString("selected_farm", """{"url":"http://10.9.9.9:7000","description":"qa"}""").commit()
        assertEquals("10.9.9.9:7000", hostOfNextCall())
        preferences.edit().remove("selected_farm").remove("whitelabelBaseUrl").commit()
        assertEquals("127.0.0.1:18080", hostOfNextCall())

        // Without a connection the stored domain stays; a server error drops it.
        preferences.edit().putString("whitelabelBaseUrl", "http://10.1.2.3:8443").commit()
        // The connection fails, yet the Completable still completes and the stored domain is kept.
        whitelabelRepository("http://127.0.0.1:1/").loadBaseUrl().blockingAwait()
        assertEquals("http://10.1.2.3:8443", preferences.getString("whitelabelBaseUrl", null))
        // A path the backend does not serve returns an error status, and that removes the stored
        // key.
        whitelabelRepository("${Backend.BASE_URL}/no-such-config/").loadBaseUrl().blockingAwait()
        assertNull(preferences.getString("whitelabelBaseUrl", null))
    }

    @Test
    fun localizationIsSavedPerLanguageAndReadBack() {
        val database = Room.inMemoryDatabaseBuilder(context, LocalizationDatabase::class.java).allowMainThreadQueries().build()
        // The repository is built against the in-memory database, so the saved texts last only for
        // this test.
        val repository = LocalizationRepositoryImpl(LocalizationModule.provideApiService(context), database.localizationDao())

        // Each language is fetched and then saved under its own code.
        val spanish = repository.loadLocalization("es").blockingGet()
        repository.saveLocalization("es", spanish).blockingGet()
        repository.saveLocalization("en", repository.loadLocalization("en").blockingGet()).blockingGet()

        // The same key gives a different text for each language, so reads are separated by
        // language code.
        assertEquals("Recompensas", repository.getValue("es", "rewards_rewards_header").blockingGet())
        assertEquals("Rewards", repository.getValue("en", "rewards_rewards_header").blockingGet())
        // A key the language lacks reads as empty, so the screen keeps its default text.
        assertEquals(
            mapOf("Order_Offers_And" to "", "home_greeting" to "Buenos días"),
            repository.getValues("es", listOf("Order_Offers_And", "home_greeting")).blockingGet()
        )
        // Saving a language again replaces its texts.
        repository.saveLocalization("es", mapOf("home_greeting" to "Hola")).blockingGet()
        assertEquals("Hola", repository.getValue("es", "home_greeting").blockingGet())
        // Replacing the es texts leaves en untouched.
        assertEquals("Good morning", repository.getValue("en", "home_greeting").blockingGet())
        database.close()
    }

    @Test
    fun utilityButtonsShowTheCacheFirstThenTheServersAndKeepTheCacheOffline() {
        // The traits calls need a token, so the test signs in first.
        signIn()
        val database = Room.inMemoryDatabaseBuilder(context, UtilityButtonsDatabase::class.java).allowMainThreadQueries().build()
        val repository = UtilityButtonsRepositoryImpl(
            TraitsModule.provideApiService(context, baseUrlInterceptor, authHeaderInterceptor, universalHeaderInterceptor, languageInterceptor),
            database.traitsDao()
        )

        // test().values() collects every emission. With an empty cache, the first load emits
        // SUCCESS alone and no LOADING.
        val first = repository.loadUtilityButtons(HARBOR).test().values()
        // The last error is passed as the assertion message, so a failed load shows its cause.
        assertEquals(first.last().error.toString(), listOf(Status.SUCCESS), first.map { it.status })
        assertEquals(listOf("Amenities", "Cafe Menu", "Shuttle", "Mobile Access", "Directory", "Community", "Concierge"), first.last().data!!.map { it.name })
        // Index 1 is the second button, whose company names come straight from the server in this
        // first load.
        assertEquals(listOf("FOOD"), first.last().data!![1].companyNames)

        val second = repository.loadUtilityButtons(HARBOR).test().values()
        // Once the cache has rows, a load first emits LOADING with the cached buttons and then
        // SUCCESS.
        assertEquals(listOf(Status.LOADING, Status.SUCCESS), second.map { it.status })
        // The cache keeps the button's fields, not its company types or tabs.
        assertEquals(first.last().data!!.map { it.uuid to it.route }, second.first().data!!.map { it.uuid to it.route })

        // With the backend stopped, the load emits LOADING with the cache and then ERROR that
        // still carries the cached list, and all 7 cached buttons remain.
        Backend.stop()
        val offline = repository.loadUtilityButtons(HARBOR).test().values()
        assertEquals(listOf(Status.LOADING, Status.ERROR), offline.map { it.status })
        assertEquals(first.last().data!!.map { it.uuid }, offline.last().data!!.map { it.uuid })
        assertEquals(7, repository.loadCachedUtilityButtons(HARBOR).blockingGet().size)
        database.close()
    }

    @Test
    fun themeAndWalletAreStoredAndReadBackFromTheCache() {
        signIn()
        val themeDatabase = Room.inMemoryDatabaseBuilder(context, ThemeDatabase::class.java).allowMainThreadQueries().build()
        val themes = ThemeRepositoryImpl(
            ThemeModule.provideApiService(context, baseUrlInterceptor, authHeaderInterceptor, universalHeaderInterceptor, languageInterceptor),
            themeDatabase.themeDao()
        )
        // The last emission is the server result, once any LOADING has passed.
        val theme = themes.loadTheme(HARBOR).test().values().last()
        assertEquals(theme.error.toString(), Status.SUCCESS, theme.status)
        assertEquals("#0B3D91", theme.data!!.primaryColor)
        assertEquals(true, theme.data!!.displayLogoForTitle)
        // The theme read from the cache compares equal to the one loaded from the server.
        assertEquals(theme.data, themes.loadCachedTheme(HARBOR).blockingGet())

        val walletDatabase = Room.inMemoryDatabaseBuilder(context, WalletDatabase::class.java).allowMainThreadQueries().build()
        val wallets = WalletRepositoryImpl(
            WalletModule.provideApiService(context, baseUrlInterceptor, authHeaderInterceptor, universalHeaderInterceptor, languageInterceptor),
            walletDatabase.walletDao()
        )
        // Only the final emission's data is kept, which is the wallet returned by the server.
        val wallet = wallets.loadWallet().test().values().last().data!!
        assertEquals(12550, wallet.pointBalance)
        val cached = wallets.loadCachedWallet().blockingGet()
        assertEquals(wallet, cached)
        // Nested reward program providers survive the round trip through the cache.
        assertEquals(listOf("Harbor Cafe"), cached.rewardProgram!!.rewardProgramProviders!!.map { it.providerName })
        themeDatabase.close()
        walletDatabase.close()
    }

    @Test
    fun theStoredAmenitiesShownFirstAreTheRequestedBuildings() {
        signIn()
        // The repository comes from the application's own component, and the test reaches its
        // store through AmenitiesDatabase.getInstance.
        val amenities = (context as HqoApplication).component.amenitiesRepository()
        val store = AmenitiesDatabase.getInstance(context)
        var firstPage = emptyList<Resource<List<AmenityCategoryEntity>>>()
        // All store work runs on one worker thread, and join makes firstPage visible to the
        // assertions below.
        onWorker {
            // The store is cleared both first and last, so its rows do not leak into other tests.
            store.clearAllTables()
            // A first load stores Harbor Point's categories; a Meridian category is stored beside them.
            amenities.loadAmenitiesByCategory(HARBOR, 0).test()
            // A MERIDIAN category is stored next to HARBOR's rows so the test can check which
            // building's rows are shown.
            store.amenityDao().insertAll(listOf(
                AmenityCategory("Rooftop", 0, listOf(Amenity(uuid = "amenity-meridian-roof", name = "Roof deck", buildingUuid = MERIDIAN)))
            ))
            // This second load starts from a store that holds both buildings' rows.
            firstPage = amenities.loadAmenitiesByCategory(HARBOR, 0).test().values()
            store.clearAllTables()
        }

        assertEquals(listOf(Status.LOADING, Status.SUCCESS), firstPage.map { it.status })
        // The first emission, read from the store, lists only HARBOR's categories, so the MERIDIAN
        // Rooftop row is left out.
        assertEquals(listOf("Workspace", "Wellness"), firstPage.first().data!!.map { it.name })
    }

    /** The amenities store is a file database, which the app reads off the main thread. */
    private fun onWorker(work: () -> Unit) {
        // join blocks the caller until the work finishes.
        Thread(work).apply { start() }.join()
    }

    private companion object {
        const val ADA = "ada@harborpoint.test"
        const val ADA_PASSWORD = "Harbor#2024"
        const val HARBOR = "5d1f7a2e-0b1c-4c1e-9a11-000000000001"
        const val MERIDIAN = "5d1f7a2e-0b1c-4c1e-9a11-000000000002"
    }
}
