/*
 * Runs PreferencesDao's one query against the RoomDatabase given to the constructor, deleting
 * every row of the preferences table inside a transaction.
 */
package com.brilatix.app.data.preferences.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation of the preferences table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PreferencesDao_Impl extends PreferencesDao {
  private final RoomDatabase __db;

  public PreferencesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Empty list, because no query here needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void clearPreferenceDatabase() {
    // Throws if this thread carries a suspending Room transaction's context without being inside
    // it, because this blocking call could not join that transaction.
    __db.assertNotSuspendingTransaction();
    // Compiled anew on each call and closed below, so no statement outlives the call.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM preferences");
    __db.beginTransaction();
    try {
      // An empty table deletes zero rows without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // If executeUpdateDelete threw, setTransactionSuccessful was skipped, so this ends the
      // transaction with a rollback.
      __db.endTransaction();
      try {
        // A failure to close is swallowed so it cannot replace an exception already leaving the
        // try block.
        _stmt.close();
      } catch (Exception ignored) {
      }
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
