/*
 * Moshi JSON model of a payment. Every field is nullable with a null default, so any key missing
 * from the JSON decodes as null.
 */
package com.brilatix.app.data.payments.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Payment(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "payment_card_id") val paymentCardId: Long? = null,
    @Json(name = "amount") val amount: Int? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "created_at") val createdAt: String? = null
) : Serializable
