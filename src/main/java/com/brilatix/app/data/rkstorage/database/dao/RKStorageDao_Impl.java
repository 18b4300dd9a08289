/*
 * Backs RKStorageDao with SQL on catalystLocalStorage. Writes go through a shared insertion
 * adapter and a shared delete statement, each wrapped in a transaction on the database given to
 * the constructor. Reads map each cursor row to RKStorageDb by column name. Each of the four DAO
 * methods first rejects a call from a thread that inherited a suspending transaction's context
 * without being inside it.
 */
package com.brilatix.app.data.rkstorage.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.rkstorage.database.entities.RKStorageDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation of the local storage table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RKStorageDao_Impl extends RKStorageDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<RKStorageDb> __insertionAdapterOfRKStorageDb;
  private final SharedSQLiteStatement __preparedStmtOfClearRKStorageDatabase;

  public RKStorageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE makes a write an upsert on key: inserting ("a","1") and then ("a","2") leaves one
    // row, "a" holding "2".
    this.__insertionAdapterOfRKStorageDb = new EntityInsertionAdapter<RKStorageDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `catalystLocalStorage` (`key`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RKStorageDb value) {
        // Indices are 1-based and follow the placeholder order: key, then value.
        bindString(stmt, 1, value.getKey());
        bindString(stmt, 2, value.getValue());
      }
    };
    // Compiled once and reused; acquire and release below hand out the cached statement, or a
    // fresh one while it is in use.
    this.__preparedStmtOfClearRKStorageDatabase = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from catalystLocalStorage";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insertValue(final RKStorageDb rkStorage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the inserted row. With REPLACE, a key that already existed is
      // deleted and inserted again, so its rowid can change.
      final long _result = __insertionAdapterOfRKStorageDb.insertAndReturnId(rkStorage);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertValues(final List<RKStorageDb> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list. Ids come back in list order, an empty list yields
      // an empty result, and a failure on any row rolls back every row.
      final List<Long> _result = __insertionAdapterOfRKStorageDb.insertAndReturnIdsList(values);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RKStorageDb> getValues() {
    // A query with no arguments is taken from Room's pool, and the release in finally returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from catalystLocalStorage", 0);
    __db.assertNotSuspendingTransaction();
    // Runs with no transaction and no cancellation signal; false means the cursor is not first
    // copied into memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized to the row count, so an empty table gives an empty list.
      final List<RKStorageDb> _result = new ArrayList<RKStorageDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readRKStorageDb(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void clearRKStorageDatabase() {
    __db.assertNotSuspendingTransaction();
    // Marks the shared statement busy until it is released below, after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearRKStorageDatabase.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearRKStorageDatabase.release(_stmt);
    }
  }

  // Columns are found by name, so their order does not matter; a missing column throws
  // IllegalArgumentException.
  private RKStorageDb readRKStorageDb(Cursor cursor) {
    return new RKStorageDb(
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "key")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "value")));
  }

  // Binds SQL NULL for a null string and the text otherwise.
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

  private static Long getLong(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getLong(index);
  }

  private static Integer getInt(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getInt(index);
  }

  private static Boolean getBoolean(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getInt(index) != 0;
  }
}
