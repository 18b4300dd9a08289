/*
 * Implements the payment DAO on a RoomDatabase. An insertion adapter, built once, binds each
 * PaymentDb into an INSERT OR REPLACE, and a shared DELETE statement empties the table. Both
 * operations check that they are not in a suspending transaction and run in their own transaction,
 * so a failure leaves the table as it was.
 */
package com.brilatix.app.data.payments.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.payments.database.entities.PaymentDb;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation of the payment table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentDao_Impl extends PaymentDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<PaymentDb> __insertionAdapterOfPaymentDb;
  private final SharedSQLiteStatement __preparedStmtOfClearPaymentsDatabase;

  public PaymentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentDb = new EntityInsertionAdapter<PaymentDb>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 3 match id, card_id and created_at in the bind method below.
        return "INSERT OR REPLACE INTO `payment` (`id`,`card_id`,`created_at`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentDb value) {
        stmt.bindLong(1, value.getId());
        // card_id and created_at are nullable strings and are bound as NULL when absent.
        bindString(stmt, 2, value.getCardId());
        bindString(stmt, 3, value.getCreatedAt());
      }
    };
    this.__preparedStmtOfClearPaymentsDatabase = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM payment";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insertPayment(final PaymentDb payment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row id of the inserted or replacing row; a throw skips setTransactionSuccessful, so
      // endTransaction rolls the insert back.
      final long _result = __insertionAdapterOfPaymentDb.insertAndReturnId(payment);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearPaymentsDatabase() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in finally, so the shared
    // statement is returned on failure too.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearPaymentsDatabase.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearPaymentsDatabase.release(_stmt);
    }
  }

  private static void bindString(SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }
}
