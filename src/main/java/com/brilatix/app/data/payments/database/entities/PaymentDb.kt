package com.brilatix.app.data.payments.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.payments.entities.Payment

/**
 * A payment made in the app: its id, the card that paid and when.
 */
@Entity(tableName = "payment")
data class PaymentDb(
    @PrimaryKey @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "card_id") val cardId: String?,
    @ColumnInfo(name = "created_at") val createdAt: String?
) {
    constructor(payment: Payment) : this(payment.id ?: 0L, payment.paymentCardId?.toString(), payment.createdAt)
}
