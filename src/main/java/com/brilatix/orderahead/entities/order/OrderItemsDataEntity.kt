package com.brilatix.orderahead.entities.order

import com.brilatix.orderahead.entities.vendor.VendorEntity
import java.io.Serializable

/**
 * The user's open order at a vendor: its lines and the totals the server priced.
 */
data class OrderItemsDataEntity(
    val orderId: String?,
    val status: String?,
    val vendor: VendorEntity?,
    val items: List<AddItemBodyEntity>?,
    val totalSummary: TotalSummaryEntity?
) : Serializable

/**
 * Amounts in minor units (cents) of currencyType.
 */
data class TotalSummaryEntity(
    val subtotal: Int?,
    val total: Int?,
    val currencyType: String?
) : Serializable
