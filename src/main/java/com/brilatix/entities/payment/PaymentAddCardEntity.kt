package com.brilatix.entities.payment

import com.brilatix.app.data.payments.entities.PaymentAddCard
import java.io.Serializable

/**
 * A card to add, given by the provider's payment token.
 */
data class PaymentAddCardEntity(
    val paymentToken: String
) : Serializable {
    fun toDataEntity(): PaymentAddCard = PaymentAddCard(paymentToken)
}
