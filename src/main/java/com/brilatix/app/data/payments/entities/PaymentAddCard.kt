/*
 * JSON request body for adding a card; it carries a non-null payment_token.
 */
package com.brilatix.app.data.payments.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentAddCard(
    @Json(name = "payment_token") val paymentToken: String
)
