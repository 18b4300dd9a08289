/*
 * Implements the payment_card DAO against a RoomDatabase. Reads turn each cursor row into a
 * PaymentCardDb, writes bind each card's eight fields into an INSERT OR REPLACE statement, and
 * deletion runs a shared DELETE statement. The insertion adapter and the delete statement are
 * built once in the constructor and reused on every call. Each of the three DAO methods first
 * asserts that it is not inside a suspending transaction, and both writes run in their own
 * transaction.
 */
package com.brilatix.app.data.payments.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.payments.database.entities.PaymentCardDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation of the payment_card table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentCardDao_Impl extends PaymentCardDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<PaymentCardDb> __insertionAdapterOfPaymentCardDb;
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public PaymentCardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentCardDb = new EntityInsertionAdapter<PaymentCardDb>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes below: id is 1, user_id is 2, and so on
        // through created_at at 8.
        return "INSERT OR REPLACE INTO `payment_card` (`id`,`user_id`,`payment_token`,`card_brand`,`card_last_four`,`card_exp_month`,`card_exp_year`,`created_at`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentCardDb value) {
        // id is a non-null Long in the entity, so it is bound directly; the nullable fields go
        // through the helpers, which bind NULL for null.
        stmt.bindLong(1, value.getId());
        bindLong(stmt, 2, value.getUserId());
        bindString(stmt, 3, value.getPaymentToken());
        bindString(stmt, 4, value.getCardBrand());
        bindString(stmt, 5, value.getCardLastFour());
        bindString(stmt, 6, value.getCardExpMonth());
        bindString(stmt, 7, value.getCardExpYear());
        bindString(stmt, 8, value.getCreatedAt());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM payment_card";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<PaymentCardDb> readResource() {
    // The query takes zero arguments; the statement is taken from Room's pool and handed back in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM payment_card", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the row count; an empty table gives an empty list, not null.
      final List<PaymentCardDb> _result = new ArrayList<PaymentCardDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Column indexes are looked up by name for each row, so a missing column throws instead of
        // reading the wrong field, and NULL columns come back as null through the helpers.
        _result.add(new PaymentCardDb(
            _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
            getLong(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "user_id")),
            getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "payment_token")),
            getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "card_brand")),
            getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "card_last_four")),
            getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "card_exp_month")),
            getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "card_exp_year")),
            getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "created_at"))));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> insertAll(final List<PaymentCardDb> cards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per card, in input order; if any insert throws, the transaction is
      // never marked successful and endTransaction rolls back the whole batch.
      final List<Long> _result = __insertionAdapterOfPaymentCardDb.insertAndReturnIdsList(cards);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released only after it ends, so
    // it is returned to Room even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  private static void bindString(SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static void bindLong(SupportSQLiteProgram stmt, int index, Long value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  private static String getString(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  // Without the isNull check, a NULL user_id would not come back as null from getLong.
  private static Long getLong(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getLong(index);
  }
}
