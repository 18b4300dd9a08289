package com.brilatix.miniappsdk.data.api.entities

import com.brilatix.entities.payment.PaymentEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A payment made with one of the user's cards; the amount is in cents.
 */
@JsonClass(generateAdapter = true)
data class Payment(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "payment_card_id") val paymentCardId: Long? = null,
    @Json(name = "amount") val amount: Int? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "created_at") val createdAt: String? = null
) {
    fun toDomainEntity(): PaymentEntity = PaymentEntity(id, paymentCardId, amount, description, createdAt)
}
