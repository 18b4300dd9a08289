package com.brilatix.entities.payment

import java.io.Serializable

/**
 * A saved payment card. Only the brand and last four digits are kept; paymentToken is the
 * provider's token for the card.
 */
data class PaymentCardEntity(
    val id: Long,
    val paymentToken: String?,
    val cardBrand: String?,
    val cardLastFour: String?
) : Serializable
