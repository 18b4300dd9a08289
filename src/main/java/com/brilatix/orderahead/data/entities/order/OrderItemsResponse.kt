package com.brilatix.orderahead.data.entities.order

import com.brilatix.orderahead.data.entities.vendor.Vendor
import com.brilatix.orderahead.entities.order.OrderItemsDataEntity
import com.brilatix.orderahead.entities.order.TotalSummaryEntity
import com.squareup.moshi.Json

/**
 * {"data": {"order_id", "status", "vendor", "items": [AddItemBody...], "total_summary"}}
 */
data class OrderItemsResponse(
        @Json(name = "data") val data: OrderItemsData? = null)

/**
 * Each item is a line of the order in the add-item shape, with its order_item_id.
 */
data class OrderItemsData(
        @Json(name = "order_id") val orderId: String? = null,
        @Json(name = "status") val status: String? = null,
        @Json(name = "vendor") val vendor: Vendor? = null,
        @Json(name = "items") val items: List<AddItemBody>? = null,
        @Json(name = "total_summary") val totalSummary: TotalSummary? = null) {

    fun toDomainEntity() = OrderItemsDataEntity(
            orderId,
            status,
            vendor?.toDomainEntity(),
            items?.map { it.toDomainEntity() },
            totalSummary?.toDomainEntity()
    )
}

/**
 * Amounts in minor units (cents) of currency_type (an ISO 4217 code).
 */
data class TotalSummary(
        @Json(name = "subtotal") val subtotal: Int? = null,
        @Json(name = "total") val total: Int? = null,
        @Json(name = "currency_type") val currencyType: String? = null) {

    fun toDomainEntity() = TotalSummaryEntity(subtotal, total, currencyType)
}
