/*
 * Declares Retrofit HTTP endpoints for ordering ahead. It covers delivery addresses, countries,
 * vendor listings with paging, vendor details and UI metadata, and provider authorization URLs. It
 * also covers menu browsing from categories down to single items, and order check-in and order
 * item calls. Each method returns an RxJava Single or Completable, so no request runs until the
 * caller subscribes. Relative paths resolve against the base URL of the Retrofit instance that
 * creates this service. The menu calls nest: vendor uuid and menu id give categories, a category
 * id added gives items, and an item id added gives item details.
 */
package com.brilatix.orderahead.data.services;

import com.brilatix.orderahead.data.entities.address.Address;
import com.brilatix.orderahead.data.entities.category.CategoryResponse;
import com.brilatix.orderahead.data.entities.company.CompaniesResponse;
import com.brilatix.orderahead.data.entities.country.Country;
import com.brilatix.orderahead.data.entities.menu.MenuItemResponse;
import com.brilatix.orderahead.data.entities.menuitem.MenuItemDetailsResponse;
import com.brilatix.orderahead.data.entities.order.AddItemBody;
import com.brilatix.orderahead.data.entities.order.OrderIdResponse;
import com.brilatix.orderahead.data.entities.order.OrderItemsResponse;
import com.brilatix.orderahead.data.entities.vendor.ProviderAuthUrl;
import com.brilatix.orderahead.data.entities.vendor.ProviderAuthUrlRequest;
import com.brilatix.orderahead.data.entities.vendor.UIMetadataResponse;
import com.brilatix.orderahead.data.entities.vendor.VendorResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface OrderAheadApiService {

    /**
     * The JSON Content-Type header is set explicitly on the POST calls that send a body. The
     * converter the Retrofit instance was built with serializes that body.
     */
    @NotNull
    @Headers("Content-Type: application/json")
    @POST("api/addresses")
    Completable addAddress(@NotNull @Body Address address);

    /**
     * uuid fills the {uuid} segment and is percent-encoded, so a value containing a slash stays a
     * single path segment.
     */
    @NotNull
    @GET("api/users/{uuid}/addresses")
    Single<List<Address>> getAddresses(@NotNull @Path("uuid") String uuid);

    @NotNull
    @GET("api/order-ahead/v1/vendors")
    Single<CompaniesResponse> getCompanies(@NotNull @Query("order_type") String orderType);

    @NotNull
    @GET
    Single<CompaniesResponse> getNextPageCompanies(@Url @NotNull String next);

    @NotNull
    @GET("api/metadata/countries")
    Single<List<Country>> getCountries();

    @NotNull
    @GET("api/order-ahead/v1/vendors/{companyUuid}")
    Single<VendorResponse> getVendor(@Nullable @Path("companyUuid") String uuid);

    @NotNull
    @GET("api/verticals/ORDER_AHEAD/COMPANY/{companyUuid}/ui-metadata")
    Single<UIMetadataResponse> getUIMetadata(@Nullable @Path("companyUuid") String uuid);

    /**
     * encoded = true inserts redirectUrl without percent-encoding, unlike the other path values,
     * so slashes in it remain path separators and a multi-segment path can be passed.
     */
    @NotNull
    @POST("{redirectUrl}")
    @Headers("Content-Type: application/json")
    Single<ProviderAuthUrl> getProviderAuthUrl(@Nullable @Path(value = "redirectUrl", encoded = true) String redirectUrl,
                                               @NotNull @Body ProviderAuthUrlRequest providerAuthUrlRequest);

    @NotNull
    @GET("api/order-ahead/v1/vendors/{uuid}/menus/{menuId}/categories")
    Single<CategoryResponse> getCategories(@Nullable @Path("uuid") String vendorUuid, @Nullable @Path("menuId") String menuId);

    @NotNull
    @GET("api/order-ahead/v1/vendors/{uuid}/menus/{menuId}/categories/{categoryId}")
    Single<MenuItemResponse> getMenu(@Nullable @Path("uuid") String vendorUuid, @Nullable @Path("menuId") String menuId, @Nullable @Path("categoryId") String categoryId);

    /**
     * itemId is a Long, so Retrofit writes its decimal string into the path. For example, 42
     * becomes the segment items/42.
     */
    @NotNull
    @GET("api/order-ahead/v1/vendors/{uuid}/menus/{menuId}/categories/{categoryId}/items/{itemId}")
    Single<MenuItemDetailsResponse> getMenuItemDetails(@Nullable @Path("uuid") String vendorUuid,
                                                       @Nullable @Path("menuId") String menuId,
                                                       @Nullable @Path("categoryId") String categoryId,
                                                       @Nullable @Path("itemId") Long itemId);

    /**
     * getOrderId, getOrderItems and addItemToOrder all key on the vendor uuid segment, and the
     * last two also take an order id.
     */
    @NotNull
    @GET("api/order-ahead/v1/vendors/{vendorUuid}/check-in")
    Single<OrderIdResponse> getOrderId(@Nullable @Path("vendorUuid") String vendorUuid);

    @NotNull
    @GET("api/order-ahead/v1/vendors/{vendorUuid}/orders/{orderId}")
    Single<OrderItemsResponse> getOrderItems(@Nullable @Path("vendorUuid") String vendorUuid,
                                             @Nullable @Path("orderId") String orderId);

    @NotNull
    @POST("api/order-ahead/v1/vendors/{vendorUuid}/orders/{orderId}/items")
    @Headers("Content-Type: application/json")
    Single<OrderItemsResponse> addItemToOrder(@Nullable @Path("vendorUuid") String vendorUuid,
                                        @Nullable @Path("orderId") String orderId,
                                        @NotNull @Body AddItemBody addItemBody);
}
