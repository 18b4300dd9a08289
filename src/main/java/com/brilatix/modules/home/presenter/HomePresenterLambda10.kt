package com.brilatix.modules.home.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.orderahead.data.entities.address.Address
import com.brilatix.orderahead.data.entities.country.Country
import com.brilatix.orderahead.data.entities.menu.MenuItemResponse
import com.brilatix.orderahead.data.entities.menuitem.MenuItemDetailsResponse
import com.brilatix.orderahead.data.entities.order.OrderItemsResponse
import com.brilatix.orderahead.data.entities.vendor.ProviderAuthUrl
import com.brilatix.orderahead.data.entities.vendor.UIMetadataResponse
import com.brilatix.orderahead.data.entities.vendor.VendorResponse

import io.reactivex.Single
import io.reactivex.functions.Function
import java.util.Optional

// Shared mapper; classId selects which of the presenter/repository mappings is applied.
class HomePresenterLambda10(val classId: Int): Function<Any?, Any?> {
    /**
     * The result type depends on classId, and an input of the wrong type fails with
     * ClassCastException at the cast, not at compile time.
     */
    override fun apply(o: Any): Any {
        // Any classId outside 0 to 28 reaches the else branch, including 29 used by
        // MENU_ITEMS_TO_DOMAIN. That branch yields an empty Optional if responseData, category or
        // menuItems is null.
        when(classId) {
            0 -> return (o as BuildingEntity).let {  Resource.success(it) }
            // Null data and a null uuid both give Optional.empty, and a present uuid is wrapped as
            // is.
            1 -> return (o as Resource<UserInfoEntity>).let { Optional.ofNullable(it.data?.uuid) }
            2 -> return (o as Throwable).let { Resource.error(it, null) }
            // Unlike branch 2, the error Resource carries an empty list as data, so consumers
            // reading data get a list instead of null.
            3 -> return (o as Throwable).let { Resource.error(it, emptyList<Any>()) }
            4 -> return (o as Throwable).let { Resource.error(it, null) }
            5 -> return (o as Throwable).let { Resource.error(it, null) }
            6 -> return (o as Throwable).let { Resource.error(it, null) }
            7 -> return (o as List<*>).let { Resource.success(it) }
            8 -> return (o as Throwable).let { Resource.error(it, null) }
            9 -> return (o as Throwable).let { Resource.error(it, emptyList<Any>()) }
            10 -> return (o as CompanyEntity).let { Resource.success(it) }
            11 -> return (o as Throwable).let { Resource.error(it, null) }
            12 -> return (o as Throwable).let { Resource.error(it, null) }
            13 -> return (o as Throwable).let { Resource.error(it, emptyList<Any>()) }
            14 -> return (o as List<*>).let { Resource.success(it) }
            15 -> return (o as Throwable).let { Resource.error(it, null) }
            16 -> return (o as Resource<UserInfoEntity>).let { Optional.ofNullable(it.data?.uuid) }
            // The Throwable is discarded and a BuildingEntity with id -1L is emitted in its place,
            // so the failure continues down the chain as an ordinary value.
            17 -> return (o as Throwable).let { BuildingEntity(id = -1L) }
            // A null card list or no matching id gives an empty Optional. With duplicate ids, the first match
            // wins.
            18 -> return (o as Pair<List<PaymentCardEntity>?, Any?>).let {
                // For example, with cards of ids 3 and 8 and a second element of 8, find returns
                // the card with id 8 wrapped in Optional.
                val paymentCardEntityId = it.second
                Optional.ofNullable(it.first?.find { paymentCardEntity ->
                    paymentCardEntity.id == paymentCardEntityId
                })
            }
            // Branches 19 and 21 swallow the error and yield an empty list, so the stream
            // continues with no items.
            19 -> return (o as Throwable).let { emptyList<Nothing>() }
            // Builds the error through the Resource constructor with ERROR status, null data and
            // the Throwable, instead of through Resource.error.
            20 -> return (o as Throwable).let { Resource<Any>(Status.ERROR, null, it) }
            21 -> return (o as Throwable).let { emptyList<Nothing>() }
            22 -> return (o as MenuItemDetailsResponse).toDomainEntity()
            // The let follows a plain dot, not a safe call, so it also runs when data is null and
            // yields Optional.empty instead of null.
            23 -> return (o as OrderItemsResponse).data?.toDomainEntity().let { Optional.ofNullable(it) }
            24 -> return (o as ProviderAuthUrl).toDomainEntity()
            25 -> return (o as UIMetadataResponse).toDomainEntity()
            // This follows the same pattern as branch 23, so a null vendor gives Optional.empty.
            26 -> return (o as VendorResponse).vendor?.toDomainEntity().let { Optional.ofNullable(it) }
            // Returns a Single of the mapped list instead of the list itself, so it fits
            // flatMap-style operators. An empty address list gives a Single of an empty list.
            27 -> return (o as List<Address>).map { it.toDomainEntity() }.let { Single.just(it) }
            // Returns the mapped list directly, in the same order as the input.
            28 -> return (o as List<Country>).map { it.toDomainEntity() }
            else -> return (o as MenuItemResponse).responseData?.category?.menuItems?.map { it.toDomainEntity() }.let { Optional.ofNullable(it) }
        }
    }
    /**
     * Only the id picks a branch, so some constants behave identically. ARTICLE_USER_UUID matches
     * MAIN_USER_UUID, and all eight HOME_ERROR_n constants build errors with null data.
     */
    companion object {
        @JvmField val ARTICLE_USER_UUID = HomePresenterLambda10(1)
        @JvmField val BUILDING_SUCCESS = HomePresenterLambda10(0)
        @JvmField val HOME_ERROR_1 = HomePresenterLambda10(2)
        @JvmField val HOME_ERROR_EMPTY_LIST_1 = HomePresenterLambda10(3)
        @JvmField val HOME_ERROR_2 = HomePresenterLambda10(4)
        @JvmField val HOME_ERROR_3 = HomePresenterLambda10(5)
        @JvmField val HOME_ERROR_4 = HomePresenterLambda10(6)
        @JvmField val HOME_LIST_SUCCESS_1 = HomePresenterLambda10(7)
        @JvmField val HOME_ERROR_5 = HomePresenterLambda10(8)
        @JvmField val HOME_ERROR_EMPTY_LIST_2 = HomePresenterLambda10(9)
        @JvmField val COMPANY_SUCCESS = HomePresenterLambda10(10)
        @JvmField val HOME_ERROR_6 = HomePresenterLambda10(11)
        @JvmField val HOME_ERROR_7 = HomePresenterLambda10(12)
        @JvmField val HOME_ERROR_EMPTY_LIST_3 = HomePresenterLambda10(13)
        @JvmField val HOME_LIST_SUCCESS_2 = HomePresenterLambda10(14)
        @JvmField val HOME_ERROR_8 = HomePresenterLambda10(15)
        @JvmField val MAIN_USER_UUID = HomePresenterLambda10(16)
        @JvmField val MAINTENANCE_EMPTY_BUILDING = HomePresenterLambda10(17)
        @JvmField val PROFILE_FIND_CARD = HomePresenterLambda10(18)
        @JvmField val SPLASH_EMPTY_LIST_1 = HomePresenterLambda10(19)
        @JvmField val SPLASH_ERROR_RESOURCE = HomePresenterLambda10(20)
        @JvmField val SPLASH_EMPTY_LIST_2 = HomePresenterLambda10(21)
        @JvmField val MENU_ITEM_DETAILS_TO_DOMAIN = HomePresenterLambda10(22)
        @JvmField val ORDER_ITEMS_TO_DOMAIN = HomePresenterLambda10(23)
        @JvmField val PROVIDER_AUTH_URL_TO_DOMAIN = HomePresenterLambda10(24)
        @JvmField val UI_METADATA_TO_DOMAIN = HomePresenterLambda10(25)
        @JvmField val VENDOR_TO_DOMAIN = HomePresenterLambda10(26)
        @JvmField val ADDRESSES_TO_DOMAIN = HomePresenterLambda10(27)
        @JvmField val COUNTRIES_TO_DOMAIN = HomePresenterLambda10(28)
        /**
         * Id 29 has no case of its own and is handled by the else branch.
         */
        @JvmField val MENU_ITEMS_TO_DOMAIN = HomePresenterLambda10(29)
    }
}
