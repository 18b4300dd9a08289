/*
 * Implements CompanyDao's lookup and insert against the company table through the RoomDatabase it
 * is given. The lookup binds the uuid, runs the query and maps the cursor's first row to a
 * CompanyDb with read. The insert binds the eight fields into an INSERT OR REPLACE statement
 * inside a transaction and returns the row id. bindString and getString carry SQL NULL to and from
 * Java null.
 */
package com.brilatix.app.data.companies.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.shared.database.entities.CompanyDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation of the company table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CompanyDao_Impl extends CompanyDao {
  private final RoomDatabase __db;
  // Holds a reusable INSERT OR REPLACE statement. bind fills its eight placeholders in the column
  // order of createQuery, so changing one list means changing the other.
  private final EntityInsertionAdapter<CompanyDb> __insertionAdapterOfCompanyDb;


  public CompanyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompanyDb = new EntityInsertionAdapter<CompanyDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `company` (`uuid`,`name`,`description`,`logo_url`,`hero_image_url`,`address1`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyDb value) {
        // Placeholder indices start at 1: uuid is 1 and longitude is 8, following the column list
        // above.
        bindString(stmt, 1, value.getUuid());
        bindString(stmt, 2, value.getName());
        bindString(stmt, 3, value.getDescription());
        bindString(stmt, 4, value.getLogoUrl());
        bindString(stmt, 5, value.getHeroImageUrl());
        bindString(stmt, 6, value.getAddress1());
        bindString(stmt, 7, value.getLatitude());
        bindString(stmt, 8, value.getLongitude());
      }
    };

  }

  // Read by CompaniesDatabase_Impl.getRequiredTypeConverters; the list is empty because every
  // column is a plain string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public CompanyDb getCompanyByUuid(final String uuid) {
    // Taken from a shared pool with room for one argument, so it must be released; the finally
    // below does that after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM company WHERE uuid = ?", 1);
    bindString(_statement, 1, uuid);
    // Fails fast when the calling thread is inside a suspending transaction, where a blocking
    // query is not allowed.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first row is read, and uuid is the primary key, so there is at most one. With no
      // matching row the result is null.
      return _cursor.moveToFirst() ? read(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insertCompany(final CompanyDb company) {
    __db.assertNotSuspendingTransaction();
    // endTransaction in finally commits only if setTransactionSuccessful was reached, so a
    // throwing insert is rolled back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCompanyDb.insertAndReturnId(company);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Looks each column up by name, so the column order of SELECT * does not matter, and a missing
  // column throws.
  private CompanyDb read(Cursor cursor) {
    return new CompanyDb(
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "uuid")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "name")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "description")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "logo_url")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "hero_image_url")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "address1")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "latitude")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "longitude")));
  }

  // Binds SQL NULL for a null value, because the statement's own bindString does not accept null.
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

  // Returns null for a SQL NULL column instead of whatever the cursor itself would give for it.
  private static String getString(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  private static Long getLong(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getLong(index);
  }

  private static Integer getInt(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getInt(index);
  }

  // Any non-zero integer reads as true, 0 as false, and SQL NULL stays null.
  private static Boolean getBoolean(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getInt(index) != 0;
  }
}
