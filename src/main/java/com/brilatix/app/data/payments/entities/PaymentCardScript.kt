package com.brilatix.app.data.payments.entities

import com.brilatix.entities.payment.PaymentAddCardEntity
import java.io.Serializable

/**
 * What the add-card page hands back to the app: the provider's token for the new card.
 */
data class PaymentCardScript(
    val token: String
) : Serializable {
    fun toPaymentAddCardEntity() = PaymentAddCardEntity(token)
}
