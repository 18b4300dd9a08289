/*
 * Declares the order-ahead data source as RxJava types: vendor and company lookups, provider auth
 * URLs, order ids, UI metadata, addresses, countries, menu categories and items, item details and
 * order contents. Each query returns a Single, which emits one value or one error. addAddress
 * returns a Completable, which signals only completion or failure. Menu reads narrow by vendor
 * uuid, then menu id and section id. Order calls take a uuid with an order id of the String type
 * that getOrderId emits.
 */
package com.brilatix.orderahead.services;

import com.brilatix.orderahead.data.entities.company.CompanyType;
import com.brilatix.orderahead.entities.address.AddressEntity;
import com.brilatix.orderahead.entities.category.CategoryEntity;
import com.brilatix.orderahead.entities.company.CompaniesResponseEntity;
import com.brilatix.orderahead.entities.country.CountryEntity;
import com.brilatix.orderahead.entities.menuitem.MenuItemDetailsResponseEntity;
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity;
import com.brilatix.orderahead.entities.order.AddItemBodyEntity;
import com.brilatix.orderahead.entities.order.OrderItemsDataEntity;
import com.brilatix.orderahead.entities.vendor.ProviderAuthUrlEntity;
import com.brilatix.orderahead.entities.vendor.ProviderAuthUrlRequestEntity;
import com.brilatix.orderahead.entities.vendor.UIMetadataResponseEntity;
import com.brilatix.orderahead.entities.vendor.VendorEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OrderAheadRepository {

    @NotNull Single<VendorEntity> getVendor(@Nullable String uuid);

    @NotNull Single<CompaniesResponseEntity> getCompanies(@NotNull CompanyType companyType);

    /**
     * Paging uses a full next-page URL, which must be non-null.
     */
    @NotNull Single<CompaniesResponseEntity> getNextPageCompanies(@NotNull String nextPageUrl);

    @NotNull Single<ProviderAuthUrlEntity> getProviderAuthUrl(@Nullable String uuid, @NotNull ProviderAuthUrlRequestEntity providerAuthUrlRequestEntity);

    @NotNull Single<String> getOrderId(@Nullable String uuid);

    @NotNull Single<UIMetadataResponseEntity> getUiMetadata(@Nullable String uuid);

    /**
     * Addresses are fetched by access token, not by vendor uuid.
     */
    @NotNull Single<List<AddressEntity>> getAddresses(@NotNull String accessToken);

    @NotNull Single<List<CountryEntity>> getCountries();

    @NotNull Completable addAddress(@NotNull AddressEntity addressEntity);

    @NotNull Single<List<CategoryEntity>> getCategories(@Nullable String uuid, @Nullable String selectedMenuId);

    @NotNull Single<List<MenuItemEntity>> getMenu(@Nullable String uuid, @Nullable String selectedMenuId, @Nullable String sectionId);

    /**
     * Returns the same OrderItemsDataEntity type as getOrderItems.
     */
    @NotNull Single<OrderItemsDataEntity> addItemToOrder(@Nullable String uuid, @Nullable String orderId, @NotNull AddItemBodyEntity addItemsBodyEntity);

    @NotNull Single<OrderItemsDataEntity> getOrderItems(@Nullable String uuid, @Nullable String orderId);

    /**
     * itemId is a nullable Long here, unlike the String item id in MenuContract.
     */
    @NotNull Single<MenuItemDetailsResponseEntity> getMenuItemDetails(@Nullable String uuid, @Nullable String selectedMenuId, @Nullable String sectionId, @Nullable Long itemId);
}
