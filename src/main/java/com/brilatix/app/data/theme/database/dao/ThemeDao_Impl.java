/*
 * Room implementation of ThemeDao that runs each query against the given RoomDatabase. Reads bind
 * the uuid into a pooled RoomSQLiteQuery and map the first cursor row to a ThemeDb through
 * readThemeDb. Inserts go through an insertion adapter built once in the constructor. The delete
 * compiles its statement on each call. Both writes run inside their own transaction, which is
 * committed only when the statement finishes without throwing.
 */
package com.brilatix.app.data.theme.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.theme.database.entities.ThemeDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation of the theme table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ThemeDao_Impl extends ThemeDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<ThemeDb> __insertionAdapterOfThemeDb;

  public ThemeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles its INSERT OR REPLACE once. It binds building_uuid at 1 and config_json
    // at 2, matching the column order of the query.
    this.__insertionAdapterOfThemeDb = new EntityInsertionAdapter<ThemeDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `theme` (`building_uuid`,`config_json`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThemeDb value) {
        bindString(stmt, 1, value.getBuildingUuid());
        bindString(stmt, 2, value.getConfigJson());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public ThemeDb readResource(final String buildingUuid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM theme WHERE building_uuid = ?", 1);
    bindString(_statement, 1, buildingUuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first row is read; building_uuid is the primary key, so at most one row matches,
      // and with none the method returns null.
      return _cursor.moveToFirst() ? readThemeDb(_cursor) : null;
    } finally {
      // The cursor and the pooled statement are released even when mapping the row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insertTheme(final ThemeDb theme) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite assigns to the written row.
      final long _result = __insertionAdapterOfThemeDb.insertAndReturnId(theme);
      // Reached only if the insert did not throw; otherwise endTransaction rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearThemeDatabase() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM theme");
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // A failure while closing the statement is swallowed, so it cannot replace an exception from
      // the delete.
      try {
        _stmt.close();
      } catch (Exception ignored) {
      }
    }
  }

  // Looks columns up by name and throws if the cursor lacks either one.
  private ThemeDb readThemeDb(Cursor cursor) {
    return new ThemeDb(
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "building_uuid")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "config_json")));
  }

  // A null value binds SQL NULL instead of calling bindString with null.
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
