/*
 * Caches utility button rows in the `trait` table through Room: insertUtilityButton writes one
 * TraitDb with INSERT OR REPLACE inside a transaction and returns the new row id,
 * getUtilityButtons reads every row for one building, and clearUtilityButtonsDatabase deletes all
 * rows. The insertion adapter binds fields by position, while readTraitDb finds columns by name.
 * The bind and get helpers turn Java nulls into SQL NULL and back. A Boolean is stored as an
 * INTEGER, 0 or 1.
 */
package com.brilatix.app.data.traits.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.traits.database.entities.TraitDb;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation of the utility button table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UtilityButtonDao_Impl extends UtilityButtonDao {
  // Database handle shared by every method; each one opens and ends its own transaction or query
  // on it.
  private final RoomDatabase __db;
  // Built once per DAO and reused by each insert, so the INSERT is compiled only once.
  private final EntityInsertionAdapter<TraitDb> __insertionAdapterOfTraitDb;

  public UtilityButtonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTraitDb = new EntityInsertionAdapter<TraitDb>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any existing row that conflicts on a unique or primary key and then
        // inserts this one, so writing the same button twice does not fail.
        return "INSERT OR REPLACE INTO `trait` (`uuid`,`type`,`name`,`url`,`icon`,`text`,`additional_type`,`modal`,`order`,`route`,`vertical`,`max_version`,`min_version`,`utility_name`,`building_uuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TraitDb value) {
        // Placeholders are numbered from 1 in the column order of the INSERT above; changing one
        // without the other puts values in the wrong columns.
        bindString(stmt, 1, value.getUuid());
        bindString(stmt, 2, value.getType());
        bindString(stmt, 3, value.getName());
        bindString(stmt, 4, value.getUrl());
        bindString(stmt, 5, value.getIcon());
        bindString(stmt, 6, value.getText());
        bindString(stmt, 7, value.getAdditionalType());
        // true binds 1, false binds 0 and null binds NULL; getBoolean reads any nonzero value back
        // as true.
        bindLong(stmt, 8, value.getModal() == null ? null : (value.getModal() ? 1L : 0L));
        // order is bound as a long, or NULL when absent; readTraitDb reads it back with getInt.
        bindLong(stmt, 9, value.getOrder() == null ? null : value.getOrder().longValue());
        bindString(stmt, 10, value.getRoute());
        bindString(stmt, 11, value.getVertical());
        bindString(stmt, 12, value.getMaxVersion());
        bindString(stmt, 13, value.getMinVersion());
        bindString(stmt, 14, value.getUtilityName());
        bindString(stmt, 15, value.getBuildingUuid());
      }
    };
  }

  // No type converters are needed because each column binds through the string or long helpers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insertUtilityButton(final TraitDb utilityButtonDb) {
    // Fails fast if this thread is inside a suspending transaction, where a blocking call like
    // this one is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTraitDb.insertAndReturnId(utilityButtonDb);
      // Without this call, endTransaction rolls the insert back and the returned id refers to no
      // row.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TraitDb> getUtilityButtons(final String buildingUuid) {
    // Taken from Room's shared statement pool with room for one argument; it must be released in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM trait WHERE building_uuid = ?", 1);
    // A null building uuid binds NULL, and `= NULL` matches no row, so the result is an empty
    // list.
    bindString(_statement, 1, buildingUuid);
    __db.assertNotSuspendingTransaction();
    // false and null: the query is not cancellable.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized to the row count; when no rows match, the list is empty rather than null.
      final List<TraitDb> _result = new ArrayList<TraitDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readTraitDb(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void clearUtilityButtonsDatabase() {
    __db.assertNotSuspendingTransaction();
    // Compiled before the transaction starts and closed in the finally block after it ends.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM trait");
    __db.beginTransaction();
    try {
      // There is no WHERE clause, so rows of every building are removed, not just one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      try {
        // A failure to close is ignored because by this point the delete has already been
        // committed or rolled back.
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  // Each column is found by name, so the column order of SELECT * does not matter; a missing
  // column makes getColumnIndexOrThrow throw. The arguments must stay in the order of TraitDb's
  // constructor.
  private TraitDb readTraitDb(Cursor cursor) {
    return new TraitDb(
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "uuid")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "type")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "name")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "url")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "icon")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "text")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "additional_type")),
        getBoolean(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "modal")),
        getInt(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "order")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "route")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "vertical")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "max_version")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "min_version")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "utility_name")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "building_uuid")));
  }

  // A null goes to bindNull, so nullable fields are stored as SQL NULL rather than reaching
  // bindString.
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

  // The null check comes first, so a NULL column gives null instead of a value from the cursor.
  private static String getString(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  private static Long getLong(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getLong(index);
  }

  // A NULL order stays null rather than becoming a number.
  private static Integer getInt(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getInt(index);
  }

  // 1 gives true, 0 gives false, NULL gives null.
  private static Boolean getBoolean(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getInt(index) != 0;
  }
}
