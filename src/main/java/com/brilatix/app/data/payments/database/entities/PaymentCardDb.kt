/*
 * Maps a payment_card table row to a Kotlin data class and back to the API-side PaymentCard,
 * keeping all eight fields in the same order.
 */
package com.brilatix.app.data.payments.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.payments.entities.PaymentCard

/**
 * A cached card of the user; only the columns the card carries are filled.
 */
@Entity(tableName = "payment_card")
data class PaymentCardDb(
    @PrimaryKey @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "user_id") val userId: Long?,
    @ColumnInfo(name = "payment_token") val paymentToken: String?,
    @ColumnInfo(name = "card_brand") val cardBrand: String?,
    @ColumnInfo(name = "card_last_four") val cardLastFour: String?,
    @ColumnInfo(name = "card_exp_month") val cardExpMonth: String?,
    @ColumnInfo(name = "card_exp_year") val cardExpYear: String?,
    @ColumnInfo(name = "created_at") val createdAt: String?
) {
    /**
     * This is the inverse of PaymentCard.toDatabaseEntity: a card taken through both conversions
     * equals the original, because no field is dropped.
     */
    fun toDataEntity() =
        PaymentCard(id, userId, paymentToken, cardBrand, cardLastFour, cardExpMonth, cardExpYear, createdAt)
}
