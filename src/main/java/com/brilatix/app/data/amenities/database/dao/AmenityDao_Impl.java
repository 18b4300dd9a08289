/*
 * Reads and writes amenity_category rows for AmenityDao: getAll runs the weight-ordered query and
 * maps each cursor row through read, and insertAll binds each category into the insert-or-replace
 * statement inside one transaction. The amenities column passes through the DAO's own
 * AmenityConverters instance in both directions, and the static helpers turn SQL NULL into Java
 * null and back.
 */
package com.brilatix.app.data.amenities.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.amenities.entities.AmenityCategory;
import com.brilatix.app.data.amenities.database.AmenityConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation of the amenity_category table; the amenities go through AmenityConverters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AmenityDao_Impl extends AmenityDao {
  private final RoomDatabase __db;
  private final AmenityConverters __amenityConverters = new AmenityConverters();
  private final EntityInsertionAdapter<AmenityCategory> __insertionAdapterOfAmenityCategory;


  public AmenityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter reuses this one statement for every category in a batch.
    this.__insertionAdapterOfAmenityCategory = new EntityInsertionAdapter<AmenityCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `amenity_category` (`name`,`category_weight`,`amenities`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AmenityCategory value) {
        // Parameters 1 to 3 follow the column order in the statement; a null weight or a null list
        // becomes SQL NULL.
        bindString(stmt, 1, value.getName());
        bindLong(stmt, 2, value.getCategoryWeight() == null ? null : value.getCategoryWeight().longValue());
        bindString(stmt, 3, __amenityConverters.fromAmenityList(value.getAmenities()));
      }
    };

  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<AmenityCategory> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM amenity_category ORDER BY category_weight", 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, with no copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The row count only sizes the list; an empty table yields an empty list, never null.
      final List<AmenityCategory> _result = new ArrayList<AmenityCategory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(read(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> insertAll(final List<AmenityCategory> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per category in input order; a failure before setTransactionSuccessful
      // makes endTransaction roll back the whole batch.
      final List<Long> _result = __insertionAdapterOfAmenityCategory.insertAndReturnIdsList(categories);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  private AmenityCategory read(Cursor cursor) {
    // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, and a NULL
    // weight stays null rather than becoming 0.
    return new AmenityCategory(
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "name")),
        getInt(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "category_weight")),
        __amenityConverters.toAmenityList(getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "amenities"))));
  }

  // A null value is bound as SQL NULL instead of being passed to bindString.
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
