/*
 * Runs SQLite queries that callers build and reads one scalar from the first column of the first
 * row. All four query methods follow the same order. They check that the caller is not inside a
 * suspending transaction, open a transaction and run the query. They then read the value and mark
 * the transaction successful, and the finally blocks close the cursor and end the transaction. All
 * of them share the one database held in the field.
 */
package com.brilatix.app.data.localization.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class LocalizationDao_Impl extends LocalizationDao {
  /**
   * Every query and transaction here runs on this database, which is set once in the constructor.
   */
  public final RoomDatabase __db;

  public LocalizationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * These queries read only plain columns, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long addColumn(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        final long _result;
        // A query that returns no rows gives 0 instead of throwing, so callers cannot tell an
        // empty result from a real 0.
        if(_cursor.moveToFirst()) {
          _result = _cursor.getLong(0);
        } else  {
          _result = 0;
        }
        // This is reached only after the value has been read. If getLong throws, the transaction
        // ends without being marked successful and Room rolls it back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      // This runs even when the query or the cursor read throws, so the transaction opened above
      // is always ended.
      __db.endTransaction();
    }
  }

  @Override
  public String getValueViaQuery(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        final String _result;
        if(_cursor.moveToFirst()) {
          // A SQL NULL in the first column and an empty result both give null.
          if (_cursor.isNull(0)) {
            _result = null;
          } else {
            _result = _cursor.getString(0);
          }
        } else  {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertValue(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        final long _result;
        if(_cursor.moveToFirst()) {
          _result = _cursor.getLong(0);
        } else  {
          _result = 0;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long updateValue(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        final long _result;
        if(_cursor.moveToFirst()) {
          _result = _cursor.getLong(0);
        } else  {
          _result = 0;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }
}
