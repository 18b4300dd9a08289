/*
 * Runs the order-ahead repository against the server behind BackendRule, wired as the app wires
 * it: the API service from OrderAheadModule, behind the base-URL, universal-header and auth-header
 * interceptors. Each test starts with a fresh login whose token is stored in the token provider
 * before the repository is built. The tests then drive provider sign-in, vendor paging, check-in
 * and order pricing with blocking calls. Any test that reads a vendor or its orders calls
 * authorize for that vendor first, since an unauthorized vendor is refused with 403.
 */
package com.brilatix.orderahead.data

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import androidx.room.Room
import com.brilatix.R
import com.brilatix.app.data.auth.entities.AuthRequest
import com.brilatix.app.data.auth.services.AuthApiService
import com.brilatix.app.data.buildings.database.BuildingsDatabase
import com.brilatix.app.data.userinfo.database.UserInfoDatabase
import com.brilatix.app.di.info.OrderAheadApiServiceInfoProviderImpl
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.orderahead.data.di.OrderAheadModule
import com.brilatix.orderahead.data.entities.company.CompanyType
import com.brilatix.orderahead.data.repositories.OrderAheadRepositoryImpl
import com.brilatix.orderahead.entities.menuitem.AddonEntity
import com.brilatix.orderahead.entities.order.AddItemBodyEntity
import com.brilatix.orderahead.entities.vendor.ProviderAuthUrlRequestEntity
import com.brilatix.testing.BackendRule
import com.brilatix.utils.tokenprovider.TokenProviderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

/**
 * The rules the order-ahead jobs rest on, against the backend stand-in, through the app's own
 * module, interceptors and repository.
 */
@RunWith(RobolectricTestRunner::class)
class OrderAheadRulesTest {

    @get:Rule
    val server = BackendRule()

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var preferences: SharedPreferences
    private lateinit var tokenProvider: TokenProviderImpl
    private lateinit var userInfoDatabase: UserInfoDatabase
    private lateinit var buildingsDatabase: BuildingsDatabase
    private lateinit var repository: OrderAheadRepositoryImpl

    @Before
    fun setUp() {
        // Robolectric lets secure settings be written in tests, so anything reading ANDROID_ID
        // here gets one fixed value.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        // This one preferences file is handed to the token provider and to both interceptors built
        // below.
        preferences = context.getSharedPreferences(context.getString(R.string.hqo_secret_pref), Context.MODE_PRIVATE)
        tokenProvider = TokenProviderImpl(context, preferences)
        // Both databases are new and empty in memory for every test; allowMainThreadQueries keeps
        // Room from refusing DAO calls made on the test's main thread.
        userInfoDatabase = Room.inMemoryDatabaseBuilder(context, UserInfoDatabase::class.java).allowMainThreadQueries().build()
        buildingsDatabase = Room.inMemoryDatabaseBuilder(context, BuildingsDatabase::class.java).allowMainThreadQueries().build()
        val baseUrlInterceptor = BaseUrlInterceptor(preferences, context)
        // The universal header interceptor is given the DAOs of these empty databases, and the
        // same instance is shared by the login client and the order-ahead client.
        val universal = HqoUniversalHeaderInterceptor(context, preferences, userInfoDatabase.userInfoDao(), buildingsDatabase.buildingsDao())
        // The login client has no auth header interceptor because no token exists yet; only the
        // base-URL and universal interceptors are added.
        val auth = APIServiceFactory.createService(
            context.getString(R.string.default_server_base_url),
            APIServiceFactory.makeOkHttpClient(listOf(baseUrlInterceptor, universal)),
            AuthApiService::class.java
        )
        // blockingGet waits for the login answer, and token!! fails setUp at once if the server
        // sends none, before any test body runs.
        tokenProvider.setToken(auth.auth(AuthRequest("ada@harborpoint.test", "Harbor#2024")).blockingGet().token!!)
        // Built only after the token is stored, with an AuthHeaderInterceptor holding the same
        // token provider.
        repository = OrderAheadRepositoryImpl(
            OrderAheadModule.provideApiService(
                OrderAheadApiServiceInfoProviderImpl(context, baseUrlInterceptor, AuthHeaderInterceptor(tokenProvider), universal)
            )
        )
    }

    @After
    fun tearDown() {
        // Closed after each test because setUp opens new ones every time.
        userInfoDatabase.close()
        buildingsDatabase.close()
    }

    /** The provider sign-in as the menu screen runs it: ui-metadata, then the auth URL request. */
    private fun authorize(vendor: String) {
        // uiMetadata!! and url!! below turn a missing field into an immediate failure instead of a
        // null carried into the next request.
        val metadata = repository.getUiMetadata(vendor).blockingGet().uiMetadata!!
        // The request goes to the vendor's helixAuthLink and carries the vendor and the success
        // URL taken from the same metadata.
        val url = repository.getProviderAuthUrl(metadata.helixAuthLink, ProviderAuthUrlRequestEntity(vendor, metadata.successAuthUrl))
            .blockingGet().url!!
        // The URL is also the assertion message, so a wrong answer is printed in the failure.
        assertTrue(url, url.startsWith(metadata.successAuthUrl!!))
    }

    @Test
    fun vendorNeedsTheProviderSignIn() {
        // test() subscribes without blocking; errors().single() demands exactly one error, and the
        // cast fails if that error is not an HTTP error.
        val refused = repository.getVendor(CAFE).test().errors().single() as HttpException
        assertEquals(403, refused.code())
        assertTrue(refused.response()!!.errorBody()!!.string().contains("\"EXTERNAL_AUTH_TOKEN_NOT_FOUND\""))

        authorize(CAFE)

        // The same call that was refused now succeeds and returns the requested vendor.
        assertEquals(CAFE, repository.getVendor(CAFE).blockingGet().companyUuid)
    }

    @Test
    fun vendorsComePageByPageFollowingNext() {
        // The first PICK_UP page holds two vendors and a next URL.
        val first = repository.getCompanies(CompanyType.PICK_UP).blockingGet()
        assertEquals(listOf(CAFE, DELI), first.companies.map { it.uuid })

        // The next URL from the first page is followed as given; the second page has no next,
        // which marks the end.
        val second = repository.getNextPageCompanies(first.next!!).blockingGet()
        assertEquals(listOf(NOODLES), second.companies.map { it.uuid })
        assertNull(second.next)
    }

    @Test
    fun checkInReturnsTheOpenOrder() {
        authorize(CAFE)
        // Checking in to a vendor returns an order id; asking again must return the same open
        // order.
        val orderId = repository.getOrderId(CAFE).blockingGet()

        assertEquals(orderId, repository.getOrderId(CAFE).blockingGet())
        authorize(DELI)
        // Each vendor needs its own authorization, and its check-in gives a different order.
        assertNotEquals(orderId, repository.getOrderId(DELI).blockingGet())
    }

    @Test
    fun addedItemsArePricedWithTheirAddOnsAndQuantity() {
        authorize(CAFE)
        val orderId = repository.getOrderId(CAFE).blockingGet()
        // Only the add-on id and a quantity of 1 are set; the other fields stay null.
        fun addon(id: Long) = AddonEntity(id, null, null, null, 1)
        // Latte 4.50 with oat milk 0.75 and an extra shot 1.00, twice; one croissant 3.75.
        repository.addItemToOrder(CAFE, orderId, AddItemBodyEntity(501, orderId, CAFE, listOf(addon(612), addon(622)), null, null, null, null, 2))
            .blockingGet()
        val order = repository.addItemToOrder(CAFE, orderId, AddItemBodyEntity(511, orderId, CAFE, null, null, null, null, null, 1))
            .blockingGet()

        assertEquals(2, order.items?.size)
        // Subtotal (450 + 75 + 100) × 2 + 375 = 1625; the 8 % tax adds 130, giving 1755.
        assertEquals(1625, order.totalSummary?.subtotal)
        assertEquals(1755, order.totalSummary?.total) // 8 % tax
        // Reading the order back must give exactly what the last add returned.
        assertEquals(order, repository.getOrderItems(CAFE, orderId).blockingGet())
    }

    private companion object {
        const val CAFE = "c3a1d5f0-1111-4b6e-8c2a-000000000012"
        const val DELI = "c3a1d5f0-1111-4b6e-8c2a-000000000014"
        const val NOODLES = "c3a1d5f0-1111-4b6e-8c2a-000000000015"
    }
}
