/*
 * Implements OrderAheadApiService in memory for the presenter tests, keeping its state in public
 * maps, sets and lists the test fills and reads. First pages answer at once from pages, while next
 * pages are held as SingleSubjects until answerNextPage settles the oldest, so a test decides when
 * each page arrives. Vendors answer 200, 403 or 404 depending on which collection holds their
 * uuid. Provider auth URLs are given only for AUTH_LINK and every request is recorded. Calls no
 * test needs throw UnsupportedOperationException.
 */
package com.brilatix.orderahead.modules

import com.brilatix.orderahead.data.entities.address.Address
import com.brilatix.orderahead.data.entities.category.CategoryResponse
import com.brilatix.orderahead.data.entities.company.CompaniesResponse
import com.brilatix.orderahead.data.entities.country.Country
import com.brilatix.orderahead.data.entities.menu.MenuItemResponse
import com.brilatix.orderahead.data.entities.menuitem.MenuItem
import com.brilatix.orderahead.data.entities.menuitem.MenuItemDetailsData
import com.brilatix.orderahead.data.entities.menuitem.MenuItemDetailsResponse
import com.brilatix.orderahead.data.entities.order.AddItemBody
import com.brilatix.orderahead.data.entities.order.OrderIdResponse
import com.brilatix.orderahead.data.entities.order.OrderItemsResponse
import com.brilatix.orderahead.data.entities.vendor.ProviderAuthUrl
import com.brilatix.orderahead.data.entities.vendor.ProviderAuthUrlRequest
import com.brilatix.orderahead.data.entities.vendor.UIMetadata
import com.brilatix.orderahead.data.entities.vendor.UIMetadataResponse
import com.brilatix.orderahead.data.entities.vendor.Vendor
import com.brilatix.orderahead.data.entities.vendor.VendorResponse
import com.brilatix.orderahead.data.services.OrderAheadApiService
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response

/**
 * An ordering backend in memory for the screen tests: vendor pages by URL (next pages are answered
 * only when the test says so), vendors of which some need the user's provider account, the auth
 * link that hands out provider sign-in URLs, and menu items by id.
 */
class InMemoryOrderAheadApi : OrderAheadApiService {

    /**
     * Keyed by "vendors?order_type=<type>" for first pages and by the full next URL for later
     * pages.
     */
    val pages = mutableMapOf<String, CompaniesResponse>()
    /**
     * Every next URL asked for, in order, including repeats after a failure.
     */
    val nextPageRequests = mutableListOf<String>()
    /**
     * Open next-page requests, oldest first, each with the subject its caller subscribed to.
     */
    private val pendingNextPages = mutableListOf<Pair<String, SingleSubject<CompaniesResponse>>>()

    /**
     * Vendors that answer with their data, unless also listed below.
     */
    val vendors = mutableMapOf<String, Vendor>()
    /**
     * Uuids here get 403 EXTERNAL_AUTH_TOKEN_NOT_FOUND even if also in vendors.
     */
    val vendorsNeedingProviderAccount = mutableSetOf<String>()
    /**
     * Each auth URL request as sent, paired with the address it was sent to.
     */
    val authUrlRequests = mutableListOf<Pair<String?, ProviderAuthUrlRequest>>()

    val menuItems = mutableMapOf<Long, MenuItem>()

    /** Answers the oldest next-page request still open: with its page, or with the error. */
    fun answerNextPage(error: Throwable? = null) {
        // First in, first out; throws IndexOutOfBoundsException if no request is open.
        val (url, subject) = pendingNextPages.removeAt(0)
        // The page is looked up when answered, not when asked for, so an unknown URL throws here.
        if (error != null) subject.onError(error) else subject.onSuccess(pages.getValue(url))
    }

    /**
     * First pages answer at once; an unknown order type throws during the call.
     */
    override fun getCompanies(orderType: String): Single<CompaniesResponse> =
        Single.just(pages.getValue("vendors?order_type=$orderType"))

    override fun getNextPageCompanies(next: String): Single<CompaniesResponse> {
        nextPageRequests += next
        // The returned subject stays pending until answerNextPage settles it.
        return SingleSubject.create<CompaniesResponse>().also { pendingNextPages += next to it }
    }

    override fun getVendor(uuid: String?): Single<VendorResponse> = when {
        // The provider check comes first, so a uuid in both collections gets 403.
        uuid in vendorsNeedingProviderAccount -> Single.error(httpError(403, """{"error_data":{"code":"EXTERNAL_AUTH_TOKEN_NOT_FOUND"}}"""))
        uuid in vendors -> Single.just(VendorResponse(vendors.getValue(uuid!!)))
        else -> Single.error(httpError(404, """{"error_data":{"code":"NOT_FOUND"}}"""))
    }

    /**
     * Every vendor gets the same auth link and success URL.
     */
    override fun getUIMetadata(uuid: String?): Single<UIMetadataResponse> =
        Single.just(UIMetadataResponse(UIMetadata(AUTH_LINK, SUCCESS_URL)))

    override fun getProviderAuthUrl(redirectUrl: String?, providerAuthUrlRequest: ProviderAuthUrlRequest): Single<ProviderAuthUrl> {
        // Recorded before the check, so rejected requests are kept too.
        authUrlRequests += redirectUrl to providerAuthUrlRequest
        // Any address other than AUTH_LINK gets 404.
        if (redirectUrl != AUTH_LINK) return Single.error(httpError(404, "{}"))
        // Owner uuid and redirect URL are pasted into the query unencoded.
        return Single.just(
            ProviderAuthUrl("https://provider.example/authorize?owner=${providerAuthUrlRequest.ownerUuid}&redirect_uri=${providerAuthUrlRequest.redirectUrl}")
        )
    }

    /**
     * An unknown item id gives details data holding null.
     */
    override fun getMenuItemDetails(vendorUuid: String?, menuId: String?, categoryId: String?, itemId: Long?): Single<MenuItemDetailsResponse> =
        Single.just(MenuItemDetailsResponse(MenuItemDetailsData(menuItems[itemId])))

    /**
     * These throw during the call, not through the returned Single.
     */
    override fun getCategories(vendorUuid: String?, menuId: String?): Single<CategoryResponse> = throw UnsupportedOperationException()
    override fun getMenu(vendorUuid: String?, menuId: String?, categoryId: String?): Single<MenuItemResponse> = throw UnsupportedOperationException()
    override fun getOrderId(vendorUuid: String?): Single<OrderIdResponse> = throw UnsupportedOperationException()
    override fun getOrderItems(vendorUuid: String?, orderId: String?): Single<OrderItemsResponse> = throw UnsupportedOperationException()
    override fun addItemToOrder(vendorUuid: String?, orderId: String?, addItemBody: AddItemBody): Single<OrderItemsResponse> =
        throw UnsupportedOperationException()
    override fun addAddress(address: Address): Completable = throw UnsupportedOperationException()
    override fun getAddresses(uuid: String): Single<List<Address>> = throw UnsupportedOperationException()
    override fun getCountries(): Single<List<Country>> = throw UnsupportedOperationException()

    companion object {
        const val AUTH_LINK = "api/verticals/ORDER_AHEAD/provider-auth"
        const val SUCCESS_URL = "https://app.example/order-ahead/signed-in"

        // The body is a JSON response body, so code reading errorBody() gets this JSON back.
        fun httpError(code: Int, json: String) =
            HttpException(Response.error<Any>(code, json.toResponseBody("application/json".toMediaType())))
    }
}
