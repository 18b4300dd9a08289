/*
 * Declares the Room queries on the payment_card table and wraps them in writeResource, which
 * reports how many cards were written, and clearPaymentCardsDatabase, which empties the table.
 */
package com.brilatix.app.data.payments.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brilatix.app.data.payments.database.entities.PaymentCardDb

@Dao
abstract class PaymentCardDao {

    @Query("SELECT * FROM payment_card")
    abstract fun readResource(): List<PaymentCardDb>

    /**
     * A card whose id is already stored replaces that row instead of failing the batch; for
     * example, writing 3 cards returns 3.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(cards: List<PaymentCardDb>): List<Long>

    @Query("DELETE FROM payment_card")
    abstract fun nukeTable()

    /** The cards are all written; the number written is returned. */
    fun writeResource(cards: List<PaymentCardDb>): Long = insertAll(cards).size.toLong()

    fun clearPaymentCardsDatabase() = nukeTable()
}
