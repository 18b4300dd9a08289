package com.brilatix.entities.payment

import com.brilatix.app.data.payments.entities.Payment
import java.io.Serializable

/**
 * A payment kept locally: which card paid how much (in cents) for what.
 */
data class PaymentEntity(
    val id: Long?,
    val paymentCardId: Long?,
    val amount: Int?,
    val description: String?,
    val createdAt: String?
) : Serializable {
    fun toDataEntity(): Payment = Payment(id, paymentCardId, amount, description, createdAt)
}
