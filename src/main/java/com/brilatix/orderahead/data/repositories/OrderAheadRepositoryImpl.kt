package com.brilatix.orderahead.data.repositories

import com.brilatix.orderahead.data.entities.company.CompanyType
import com.brilatix.orderahead.data.services.OrderAheadApiService
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.entities.category.CategoryEntity
import com.brilatix.orderahead.entities.company.CompaniesResponseEntity
import com.brilatix.orderahead.entities.country.CountryEntity
import com.brilatix.orderahead.entities.menuitem.MenuItemDetailsResponseEntity
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity
import com.brilatix.orderahead.entities.order.AddItemBodyEntity
import com.brilatix.orderahead.entities.order.OrderItemsDataEntity
import com.brilatix.orderahead.entities.vendor.ProviderAuthUrlEntity
import com.brilatix.orderahead.entities.vendor.ProviderAuthUrlRequestEntity
import com.brilatix.orderahead.entities.vendor.UIMetadataResponseEntity
import com.brilatix.orderahead.entities.vendor.VendorEntity
import com.brilatix.orderahead.services.OrderAheadRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Maps the order-ahead API to domain entities. Nothing is cached: every call goes to the server.
 * A wrapper without its payload (no vendor, no order data, no order id) fails the Single.
 * Calls run on the io scheduler; results arrive on the main thread.
 */
class OrderAheadRepositoryImpl @Inject constructor(
    private val apiService: OrderAheadApiService
) : OrderAheadRepository {

    private fun <T> Single<T>.scheduled(): Single<T> = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    private fun Completable.scheduled(): Completable = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun getVendor(uuid: String?): Single<VendorEntity> =
        apiService.getVendor(uuid).map { requireNotNull(it.vendor) { "No vendor $uuid" }.toDomainEntity() }.scheduled()

    override fun getCompanies(companyType: CompanyType): Single<CompaniesResponseEntity> =
        apiService.getCompanies(companyType.name).map { it.toDomainEntity() }.scheduled()

    override fun getNextPageCompanies(nextPageUrl: String): Single<CompaniesResponseEntity> =
        apiService.getNextPageCompanies(nextPageUrl).map { it.toDomainEntity() }.scheduled()

    /**
     * The first argument is the path the URL is requested from (the vendor's auth link).
     */
    override fun getProviderAuthUrl(
        uuid: String?,
        providerAuthUrlRequestEntity: ProviderAuthUrlRequestEntity
    ): Single<ProviderAuthUrlEntity> =
        apiService.getProviderAuthUrl(uuid, providerAuthUrlRequestEntity.toDataEntity()).map { it.toDomainEntity() }.scheduled()

    /**
     * Checks in at the vendor: the server returns the user's open order there, creating it first
     * when there is none.
     */
    override fun getOrderId(uuid: String?): Single<String> =
        apiService.getOrderId(uuid).map { requireNotNull(it.orderId) { "No order id for vendor $uuid" } }.scheduled()

    override fun getUiMetadata(uuid: String?): Single<UIMetadataResponseEntity> =
        apiService.getUIMetadata(uuid).map { it.toDomainEntity() }.scheduled()

    /**
     * The argument fills the {uuid} segment of the user's addresses path.
     */
    override fun getAddresses(accessToken: String): Single<List<AddressEntity>> =
        apiService.getAddresses(accessToken).map { addresses -> addresses.map { it.toDomainEntity() } }.scheduled()

    override fun getCountries(): Single<List<CountryEntity>> =
        apiService.getCountries().map { countries -> countries.map { it.toDomainEntity() } }.scheduled()

    override fun addAddress(addressEntity: AddressEntity): Completable =
        apiService.addAddress(addressEntity.toDataEntity()).scheduled()

    override fun getCategories(uuid: String?, selectedMenuId: String?): Single<List<CategoryEntity>> =
        apiService.getCategories(uuid, selectedMenuId)
            .map { response -> response.responseData?.categories?.map { it.toDomainEntity() }.orEmpty() }.scheduled()

    override fun getMenu(uuid: String?, selectedMenuId: String?, sectionId: String?): Single<List<MenuItemEntity>> =
        apiService.getMenu(uuid, selectedMenuId, sectionId)
            .map { response -> response.responseData?.category?.menuItems?.map { it.toDomainEntity() }.orEmpty() }.scheduled()

    /**
     * The body carries the unit price and the add-ons with their prices and the item quantity;
     * the server prices the line and answers with the whole order.
     */
    override fun addItemToOrder(
        uuid: String?,
        orderId: String?,
        addItemsBodyEntity: AddItemBodyEntity
    ): Single<OrderItemsDataEntity> =
        apiService.addItemToOrder(uuid, orderId, addItemsBodyEntity.toDataEntity())
            .map { requireNotNull(it.data) { "No order $orderId" }.toDomainEntity() }.scheduled()

    override fun getOrderItems(uuid: String?, orderId: String?): Single<OrderItemsDataEntity> =
        apiService.getOrderItems(uuid, orderId)
            .map { requireNotNull(it.data) { "No order $orderId" }.toDomainEntity() }.scheduled()

    override fun getMenuItemDetails(
        uuid: String?,
        selectedMenuId: String?,
        sectionId: String?,
        itemId: Long?
    ): Single<MenuItemDetailsResponseEntity> =
        apiService.getMenuItemDetails(uuid, selectedMenuId, sectionId, itemId).map { it.toDomainEntity() }.scheduled()
}
