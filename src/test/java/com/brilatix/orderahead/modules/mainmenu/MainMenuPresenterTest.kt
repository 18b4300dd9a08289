/*
 * Drives MainMenuPresenter against the real repository over an in-memory API, with a router that
 * records sign-in requests and a view that records vendor errors and selected addresses. Each test
 * sets how the API should answer and calls loadVendor once. It then checks the API's recorded
 * auth-URL requests, the router's recorded navigation and the view. The schedulers rule makes the
 * repository's io and main-thread work run on the calling thread, so the assertions can follow
 * loadVendor directly.
 */
package com.brilatix.orderahead.modules.mainmenu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import org.robolectric.RuntimeEnvironment
import com.brilatix.core.di.DefaultBuildingProvider
import com.brilatix.core.di.TrackEventListener
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.entities.track.TrackEntity
import com.brilatix.orderahead.data.repositories.OrderAheadRepositoryImpl
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.entities.category.CategoryEntity
import com.brilatix.orderahead.entities.order.OrderItemsDataEntity
import com.brilatix.orderahead.entities.vendor.VendorEntity
import com.brilatix.orderahead.modules.InMemoryOrderAheadApi
import com.brilatix.orderahead.modules.KeyStrings
import com.brilatix.orderahead.modules.RecordingEmbraceEvents
import com.brilatix.orderahead.modules.RecordingLauncher
import com.brilatix.orderahead.modules.mainmenu.contract.MainMenuContract
import com.brilatix.orderahead.modules.mainmenu.presenter.MainMenuPresenter
import com.brilatix.testing.ImmediateSchedulersRule
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Opening a vendor whose ordering provider does not know the user yet (403
 * EXTERNAL_AUTH_TOKEN_NOT_FOUND) sends the user to the provider's sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class MainMenuPresenterTest {

    /**
     * The presenter is built and bound when the test instance is created, before this rule
     * applies. It subscribes only inside loadVendor, which runs in the test body while the rule is
     * in force.
     */
    @get:Rule
    val schedulers = ImmediateSchedulersRule()

    /**
     * Records only the two outcomes the tests check: whether the vendor failed to load, and each
     * address the presenter selected. Every other view callback is ignored.
     */
    private class MenuView : MainMenuContract.View {
        var vendorError = false
        val addresses = mutableListOf<AddressEntity>()
        override fun onVendorLoadingError() {
            vendorError = true
        }
        override fun setSelectedAddress(address: AddressEntity) {
            addresses += address
        }
        override fun setCategories(vendorUuid: String?, vendorTitle: String?, categories: List<CategoryEntity>, menuId: String?) = Unit
        override fun setVendorInfo(vendor: VendorEntity) = Unit
        override fun setOrderData(entity: OrderItemsDataEntity?, vendorUuid: String?, vendorTitle: String?, menuId: String?) = Unit
        override fun onOrderDataLoading() = Unit
        override fun showEmptyMenuView() = Unit
        override fun showLoading() = Unit
        override fun hideLoading() = Unit
        override fun getLocalizationKeys() = emptyList<String>()
        override fun setLocalization(texts: Map<String, String>) = Unit
    }

    /**
     * One pair per navigateToAuth call. In the sign-in case the test expects the URL to open in
     * the first slot and the success URL in the second.
     */
    private val authOpened = mutableListOf<Pair<String?, String?>>()
    private val api = InMemoryOrderAheadApi()
    private val view = MenuView()
    private val presenter = MainMenuPresenter(
        object : MainMenuContract.Router {
            override fun navigateToAuth(vendorUuid: String?, vendorTitle: String?, launcher: ActivityResultLauncher<Intent>) {
                authOpened += vendorUuid to vendorTitle
            }
            override fun navigateToDeliveryDetails(address: AddressEntity?, launcher: ActivityResultLauncher<Bundle>) = Unit
            override fun finish() = Unit
        },
        OrderAheadRepositoryImpl(api),
        RecordingEmbraceEvents(),
        KeyStrings(),
        object : DefaultBuildingProvider {
            // The building's name, One Main Street, is the street the fallback address must show
            // when the vendor lookup fails.
            override val getDefaultBuilding: Single<BuildingEntity> = Single.just(BuildingEntity(1L, "b-1", "One Main Street"))
        },
        RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE),
        object : TrackEventListener {
            // Completes at once, so tracking the presenter chains cannot hold up or fail a flow
            // under test.
            override fun sendEvent(track: TrackEntity): Completable = Completable.complete()
            override fun sendHelixEvent(track: TrackEntity) = Unit
        }
    ).apply { bindView(view) }
    /**
     * The router double ignores the launcher it is handed, so this list stays empty. The sign-in
     * is checked through authOpened instead.
     */
    private val launcher = RecordingLauncher<Intent>()

    @Test
    fun missingProviderAccountOpensTheProviderSignInThatReturnsToTheSuccessUrl() {
        // Marks v-1 so that the in-memory API fails this vendor's lookup with the missing provider
        // account error.
        api.vendorsNeedingProviderAccount += "v-1"

        presenter.loadVendor("v-1", launcher)

        // single() also fails the test if the presenter asked for an auth URL more than once or
        // not at all.
        val (authLink, request) = api.authUrlRequests.single()
        assertEquals(InMemoryOrderAheadApi.AUTH_LINK, authLink)
        // The request names the vertical, the owner type and uuid, and the redirect the provider
        // should return to. That redirect must be the API's SUCCESS_URL.
        assertEquals(listOf("ORDER_AHEAD", "COMPANY", "v-1", InMemoryOrderAheadApi.SUCCESS_URL),
            listOf(request.vertical, request.ownerType, request.ownerUuid, request.redirectUrl))
        // The URL the in-memory API returns carries the owner and redirect. It must reach the
        // router unchanged, paired with the success URL.
        assertEquals(
            "https://provider.example/authorize?owner=v-1&redirect_uri=${InMemoryOrderAheadApi.SUCCESS_URL}" to
                InMemoryOrderAheadApi.SUCCESS_URL,
            authOpened.single()
        )
        // Taking the sign-in path does not count as a vendor loading error.
        assertFalse(view.vendorError)
    }

    @Test
    fun otherVendorFailuresDoNotStartTheSignIn() {
        // A vendor the server does not know: the screen falls back to the company data and the
        // default building's address.
        presenter.loadVendor("unknown", launcher)

        assertTrue(authOpened.isEmpty())
        assertTrue(api.authUrlRequests.isEmpty())
        assertTrue(view.vendorError)
        // street1 is the default building's name, the same mapping OrderAheadExtensionsTest checks
        // for toAddressEntity.
        assertEquals(listOf("One Main Street"), view.addresses.map { it.street1 })
    }
}
