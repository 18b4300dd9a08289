/*
 * Declares the insert and clear operations on the payment table and converts a domain payment into
 * its database row before inserting it.
 */
package com.brilatix.app.data.payments.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brilatix.app.data.payments.database.entities.PaymentDb
import com.brilatix.entities.payment.PaymentEntity

@Dao
abstract class PaymentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPayment(payment: PaymentDb): Long

    @Query("DELETE FROM payment")
    abstract fun clearPaymentsDatabase()

    /**
     * The returned Long is the row id that insertPayment reports.
     */
    fun insert(paymentEntity: PaymentEntity): Long = insertPayment(PaymentDb(paymentEntity.toDataEntity()))
}
