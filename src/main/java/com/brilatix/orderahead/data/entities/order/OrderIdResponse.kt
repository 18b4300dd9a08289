package com.brilatix.orderahead.data.entities.order

import com.squareup.moshi.Json

/**
 * Answer of the check-in call: the id of the user's open order at the vendor, created on the first
 * check-in and returned again until the order is placed. {"order_id": "..."}
 */
data class OrderIdResponse(
        @Json(name = "order_id") val orderId: String? = null)
