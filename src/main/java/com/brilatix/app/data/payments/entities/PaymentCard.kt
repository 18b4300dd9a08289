/*
 * Moshi JSON model of a stored card, converted either to the domain PaymentCardEntity or to the
 * PaymentCardDb row. Only id is required in the JSON; any other missing key becomes null.
 */
package com.brilatix.app.data.payments.entities

import com.brilatix.app.data.payments.database.entities.PaymentCardDb
import com.brilatix.entities.payment.PaymentCardEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PaymentCard(
    @Json(name = "id") val id: Long,
    @Json(name = "user_id") val userId: Long? = null,
    @Json(name = "payment_token") val paymentToken: String? = null,
    @Json(name = "card_brand") val cardBrand: String? = null,
    @Json(name = "card_last_four") val cardLastFour: String? = null,
    @Json(name = "card_exp_month") val cardExpMonth: String? = null,
    @Json(name = "card_exp_year") val cardExpYear: String? = null,
    @Json(name = "created_at") val createdAt: String? = null
) : Serializable {
    /**
     * The domain form keeps only the id, token, brand and last four digits; the user id, expiry
     * and creation time are dropped.
     */
    fun toDomainEntity() = PaymentCardEntity(id, paymentToken, cardBrand, cardLastFour)

    fun toDatabaseEntity() =
        PaymentCardDb(id, userId, paymentToken, cardBrand, cardLastFour, cardExpMonth, cardExpYear, createdAt)
}
