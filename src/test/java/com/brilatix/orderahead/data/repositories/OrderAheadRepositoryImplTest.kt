/*
 * Tests OrderAheadRepositoryImpl over InMemoryApi, a hand-written OrderAheadApiService that keeps
 * state in maps. Vendor pages are looked up by the order-type key or by the next URL. Check-in
 * invents an order id from the vendor uuid, and added items pile up per order id, so one test can
 * check both what the repository sends and what it maps back. Any API call a test does not need
 * throws.
 */
package com.brilatix.orderahead.data.repositories

import com.brilatix.orderahead.data.entities.address.Address
import com.brilatix.orderahead.data.entities.category.CategoryResponse
import com.brilatix.orderahead.data.entities.company.CompaniesResponse
import com.brilatix.orderahead.data.entities.company.Company
import com.brilatix.orderahead.data.entities.company.CompanyType
import com.brilatix.orderahead.data.entities.country.Country
import com.brilatix.orderahead.data.entities.menu.MenuItemResponse
import com.brilatix.orderahead.data.entities.menuitem.MenuItemDetailsResponse
import com.brilatix.orderahead.data.entities.order.AddItemBody
import com.brilatix.orderahead.data.entities.order.OrderIdResponse
import com.brilatix.orderahead.data.entities.order.OrderItemsData
import com.brilatix.orderahead.data.entities.order.OrderItemsResponse
import com.brilatix.orderahead.data.entities.vendor.ProviderAuthUrl
import com.brilatix.orderahead.data.entities.vendor.ProviderAuthUrlRequest
import com.brilatix.orderahead.data.entities.vendor.UIMetadataResponse
import com.brilatix.orderahead.data.entities.vendor.VendorResponse
import com.brilatix.orderahead.data.services.OrderAheadApiService
import com.brilatix.orderahead.entities.menuitem.AddonEntity
import com.brilatix.orderahead.entities.menuitem.DisplayInfoEntity
import com.brilatix.orderahead.entities.order.AddItemBodyEntity
import com.brilatix.testing.ImmediateSchedulersRule
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test

/**
 * The repository's own rules, over an in-memory API that keeps the orders it is sent.
 */
class OrderAheadRepositoryImplTest {

    /**
     * The repository's Singles are run through this rule around every test.
     */
    @get:Rule
    val schedulers = ImmediateSchedulersRule()

    /** Vendor pages by URL, and open orders (check-in) per vendor. */
    private class InMemoryApi(private val pages: Map<String, CompaniesResponse>) : OrderAheadApiService {
        // Each order type string the repository passes is recorded, which checks how CompanyType
        // becomes a query value.
        val requestedOrderTypes = mutableListOf<String>()
        // Sent lines per order id, in the order they arrived.
        val openOrders = mutableMapOf<String, MutableList<AddItemBody>>()

        override fun getCompanies(orderType: String): Single<CompaniesResponse> {
            requestedOrderTypes += orderType
            // getValue throws NoSuchElementException during the call for an unknown key, before
            // any Single exists.
            return Single.just(pages.getValue("vendors?order_type=$orderType"))
        }

        override fun getNextPageCompanies(next: String): Single<CompaniesResponse> = Single.just(pages.getValue(next))

        // A null vendor gives a response with a null order id; "vendor-1" gives
        // "order-of-vendor-1".
        override fun getOrderId(vendorUuid: String?): Single<OrderIdResponse> =
            Single.just(OrderIdResponse(vendorUuid?.let { "order-of-$it" }))

        override fun addItemToOrder(vendorUuid: String?, orderId: String?, addItemBody: AddItemBody): Single<OrderItemsResponse> {
            // A null order id throws here; otherwise the list for that order is created on first
            // use.
            val lines = openOrders.getOrPut(orderId!!) { mutableListOf() }
            lines += addItemBody
            // toList copies the lines, so a later add does not change a response already returned.
            return Single.just(OrderItemsResponse(OrderItemsData(orderId = orderId, items = lines.toList())))
        }

        override fun getOrderItems(vendorUuid: String?, orderId: String?): Single<OrderItemsResponse> =
            Single.just(OrderItemsResponse(openOrders[orderId]?.let { OrderItemsData(orderId = orderId, items = it) }))

        // These throw during the call, not through the returned Single.
        override fun addAddress(address: Address): Completable = throw UnsupportedOperationException()
        override fun getAddresses(uuid: String): Single<List<Address>> = throw UnsupportedOperationException()
        override fun getCountries(): Single<List<Country>> = throw UnsupportedOperationException()
        override fun getVendor(uuid: String?): Single<VendorResponse> = throw UnsupportedOperationException()
        override fun getUIMetadata(uuid: String?): Single<UIMetadataResponse> = throw UnsupportedOperationException()
        override fun getProviderAuthUrl(redirectUrl: String?, providerAuthUrlRequest: ProviderAuthUrlRequest): Single<ProviderAuthUrl> =
            throw UnsupportedOperationException()
        override fun getCategories(vendorUuid: String?, menuId: String?): Single<CategoryResponse> = throw UnsupportedOperationException()
        override fun getMenu(vendorUuid: String?, menuId: String?, categoryId: String?): Single<MenuItemResponse> =
            throw UnsupportedOperationException()
        override fun getMenuItemDetails(vendorUuid: String?, menuId: String?, categoryId: String?, itemId: Long?): Single<MenuItemDetailsResponse> =
            throw UnsupportedOperationException()
    }

    /**
     * The uuid is built from the name, so a uuid check also shows the fields were mapped
     * separately.
     */
    private fun company(name: String) = Company(uuid = "uuid-$name", name = name)

    @Test
    fun vendorsArePagedByTheirOrderTypeAndTheNextUrl() {
        // The second page's full URL is also its key in the pages map.
        val page2 = "https://server/api/order-ahead/v1/vendors?order_type=IN_PERSON&page=2"
        val api = InMemoryApi(mapOf(
            "vendors?order_type=IN_PERSON" to CompaniesResponse(listOf(company("A"), company("B")), page2),
            page2 to CompaniesResponse(listOf(company("C")), null)
        ))
        val repository = OrderAheadRepositoryImpl(api)

        // Only the first page is fetched by order type.
        val first = repository.getCompanies(CompanyType.IN_PERSON).blockingGet()
        assertEquals(listOf("IN_PERSON"), api.requestedOrderTypes)
        assertEquals(listOf("A", "B"), first.companies.map { it.name })
        assertEquals(listOf("uuid-A", "uuid-B"), first.companies.map { it.uuid })
        // The next URL is passed through unchanged.
        assertEquals(page2, first.next)

        // Following next must hit the page2 key exactly, or getValue throws.
        val last = repository.getNextPageCompanies(first.next!!).blockingGet()
        assertEquals(listOf("C"), last.companies.map { it.name })
        // A null next on the last page ends paging.
        assertNull(last.next)
    }

    @Test
    fun addedItemGoesToTheCheckedInOrderWithItsPricedAddons() {
        val api = InMemoryApi(emptyMap())
        val repository = OrderAheadRepositoryImpl(api)
        // Both add-ons name parent 7 and quantity 2; only the first has display info.
        val addons = listOf(
            AddonEntity(11L, 100, listOf(7L), DisplayInfoEntity("Cheese", null, null, null, null), 2),
            AddonEntity(12L, 50, listOf(7L), null, 2)
        )
        // No order id is set yet; it is filled in after check-in.
        val item = AddItemBodyEntity(5L, "vendor-1", addons, listOf(1L, 2L), 500,
            DisplayInfoEntity("Burger", null, null, null, null), 2)

        // Check-in first, then the line goes to the order it returned (as the main menu does).
        val order = repository.getOrderId("vendor-1")
            .flatMap { orderId ->
                item.orderId = orderId
                // The entity is updated inside flatMap before the add, so the body sent carries
                // the checked-in order id.
                repository.addItemToOrder("vendor-1", orderId, item)
            }.blockingGet()

        // single() requires exactly one line stored under the check-in's order id.
        val sent = api.openOrders.getValue("order-of-vendor-1").single()
        assertEquals("order-of-vendor-1", sent.orderId)
        // The vendor passed as the entity's second argument is sent as companyId.
        assertEquals("vendor-1", sent.companyId)
        assertEquals(500, sent.price)
        assertEquals(2, sent.quantity)
        assertEquals(listOf(1L, 2L), sent.parentIds)
        // Add-on prices and quantities are sent unchanged and in order.
        assertEquals(listOf(100 to 2, 50 to 2), sent.addons!!.map { it.price to it.quantity })
        assertEquals(listOf(7L), sent.addons!!.first().parentIds)
        assertEquals("Cheese", sent.addons!!.first().displayInfo?.title)

        assertEquals("order-of-vendor-1", order.orderId)
        assertEquals("Burger", order.items!!.single().displayInfo?.title)
        // Mapping the sent body back must restore every field of the entity, now with the order
        // id.
        assertEquals(item.copy(orderId = "order-of-vendor-1"), order.items!!.single())
        // Reading the order back must equal the order the add returned.
        assertEquals(order, repository.getOrderItems("vendor-1", "order-of-vendor-1").blockingGet())
    }

    @Test
    fun checkInWithoutAnOrderIdFails() {
        val repository = OrderAheadRepositoryImpl(InMemoryApi(emptyMap()))
        // A check-in that yields no order id must end in IllegalArgumentException.
        repository.getOrderId(null).test().assertError(IllegalArgumentException::class.java)
        // An unknown order leaves the response's data null, which must also end in
        // IllegalArgumentException.
        repository.getOrderItems("vendor-1", "unknown").test().assertError(IllegalArgumentException::class.java)
    }
}
