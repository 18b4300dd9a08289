/*
 * Runs the building table's SQL for BuildingDao. Reads use pooled queries and the private read
 * method, which turns each cursor row into a BuildingDb by looking up columns by name. Writes use
 * an insert adapter and a shared delete statement, both created once in the constructor.
 * insertBuildings runs the abstract class's own body, so its delete and insert share one
 * transaction.
 */
package com.brilatix.app.data.buildings.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.buildings.database.entities.BuildingDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation of the building table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BuildingDao_Impl extends BuildingDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<BuildingDb> __insertionAdapterOfBuildingDb;
  // Reused across calls, so acquire and release must pair up, as clearPublicBuildings does in its
  // outer finally.
  private final SharedSQLiteStatement __preparedStmtOfClearPublicBuildings;

  public BuildingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBuildingDb = new EntityInsertionAdapter<BuildingDb>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a building whose uuid already exists has its old row replaced. If the
        // same uuid appears twice in one list, the later entry is the one kept.
        return "INSERT OR REPLACE INTO `building` (`uuid`,`id`,`name`,`logo_url`,`preferred`,`secondary_content_name`,`secondary_content_image_url`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BuildingDb value) {
        // Positions 1 to 7 follow the column list in the query above; a null value binds SQL NULL.
        bindString(stmt, 1, value.getUuid());
        bindLong(stmt, 2, value.getId() == null ? null : value.getId().longValue());
        bindString(stmt, 3, value.getName());
        bindString(stmt, 4, value.getLogoUrl());
        // true becomes 1 and false becomes 0, which is what the preferred = 1 query matches. null
        // stays NULL and never matches.
        bindLong(stmt, 5, value.getPreferred() == null ? null : (value.getPreferred() ? 1L : 0L));
        bindString(stmt, 6, value.getSecondaryContentName());
        bindString(stmt, 7, value.getSecondaryContentImageUrl());
      }
    };
    this.__preparedStmtOfClearPublicBuildings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM building";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<BuildingDb> readResource() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM building", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Capacity is taken from the row count, so the list does not grow while it fills. No rows
      // gives an empty list, not null.
      final List<BuildingDb> _result = new ArrayList<BuildingDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(read(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the statement is released back to Room's pool even if reading a
      // row throws.
      _statement.release();
    }
  }

  @Override
  public List<BuildingDb> getBuildings() {
    // Same query and the same result as readResource.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM building", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<BuildingDb> _result = new ArrayList<BuildingDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(read(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BuildingDb getBuilding(final String uuid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM building WHERE uuid = ?", 1);
    // A null uuid would bind NULL, and uuid = NULL matches no row, so the result would be null.
    bindString(_statement, 1, uuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // uuid is the primary key, so at most one row comes back; no row gives null.
      return _cursor.moveToFirst() ? read(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BuildingDb getPrefferedBuilding() {
    // If several rows are marked preferred, LIMIT 1 with no ORDER BY leaves the choice to SQLite.
    // No such row gives null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM building WHERE preferred = 1 LIMIT 1", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? read(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> insertAll(final List<BuildingDb> buildings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per building, in list order, with the whole insert run inside one
      // transaction.
      final List<Long> _result = __insertionAdapterOfBuildingDb.insertAndReturnIdsList(buildings);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertBuildings(final List<BuildingDb> buildings) {
    __db.beginTransaction();
    try {
      // super runs clearPublicBuildings and then insertAll. Their own transactions nest inside
      // this one, so if the insert fails, the delete is rolled back too.
      final List<Long> _result = super.insertBuildings(buildings);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearPublicBuildings() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearPublicBuildings.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearPublicBuildings.release(_stmt);
    }
  }

  private BuildingDb read(Cursor cursor) {
    // Each column is looked up by name for every row, and getColumnIndexOrThrow throws if the
    // cursor lacks one.
    return new BuildingDb(
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "uuid")),
        getLong(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "id")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "name")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "logo_url")),
        getBoolean(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "preferred")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "secondary_content_name")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "secondary_content_image_url")));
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
    // Any nonzero value reads as true, so 2 gives true. Only 0 gives false, and NULL gives null.
    return cursor.isNull(index) ? null : cursor.getInt(index) != 0;
  }
}
