/*
 * Implements the DAO against Room: whole-row reads go through read, whole-row writes through the
 * insertion adapter's bind, and single-column updates through reusable shared statements created
 * once in the constructor. Each write runs in a transaction, and saveResource opens an outer one
 * around the Kotlin method so its nested delete and insert commit together. Nullable Booleans are
 * stored as 1, 0 or NULL and read back through getBoolean; roles go through the converters both
 * ways. Cursors and query statements are released in finally blocks, so a throwing read still
 * frees them.
 */
package com.brilatix.app.data.userinfo.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.userinfo.database.entities.UserInfoDb;
import com.brilatix.core.data.database.BaseConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation of the user_info table. Roles go through BaseConverters as JSON text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoDao_Impl extends UserInfoDao {
  private final RoomDatabase __db;
  // Turns the roles list into a single text column on write and back into a list on read; one
  // instance serves both directions.
  private final BaseConverters __baseConverters = new BaseConverters();
  private final EntityInsertionAdapter<UserInfoDb> __insertionAdapterOfUserInfoDb;
  // Each shared statement compiles its SQL once and is reused through acquire and release around
  // every call.
  private final SharedSQLiteStatement clearUserInfoDatabaseStatement;
  private final SharedSQLiteStatement selectedBuildingUuidStatement;
  private final SharedSQLiteStatement primaryBuildingUuidStatement;
  private final SharedSQLiteStatement resetSelectedBuildingUuidStatement;
  private final SharedSQLiteStatement paymentIdStatement;

  public UserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfoDb = new EntityInsertionAdapter<UserInfoDb>(__db) {
      @Override
      public String createQuery() {
        // The 25 placeholders are filled by bind by position, so this column list and the bind
        // indexes must stay in the same order.
        return "INSERT OR REPLACE INTO `user_info` (`id`,`uuid`,`email`,`first_name`,`last_name`,`avatar_url`,`company_uuid`,`building_uuid`,`confirmed`,`created_at`,`deleted_at`,`city`,`state`,`zip_code`,`phone`,`job_title`,`roles`,`signup_app_brand`,`stripe_customer_id`,`test`,`hid_user_id`,`hqo`,`terms_accepted`,`selected_building_uuid`,`selected_payment_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoDb value) {
        // id is a non-null Long and is bound directly; every other field is nullable and goes
        // through the helpers, which bind NULL for null.
        stmt.bindLong(1, value.getId());
        bindString(stmt, 2, value.getUuid());
        bindString(stmt, 3, value.getEmail());
        bindString(stmt, 4, value.getFirstName());
        bindString(stmt, 5, value.getLastName());
        bindString(stmt, 6, value.getAvatarUrl());
        bindString(stmt, 7, value.getCompanyUuid());
        bindString(stmt, 8, value.getBuildingUuid());
        // Nullable Boolean to INTEGER: true binds 1, false binds 0, null binds NULL; getBoolean
        // reverses this when reading.
        bindLong(stmt, 9, value.getConfirmed() == null ? null : (value.getConfirmed() ? 1L : 0L));
        bindString(stmt, 10, value.getCreatedAt());
        bindString(stmt, 11, value.getDeletedAt());
        bindString(stmt, 12, value.getCity());
        bindString(stmt, 13, value.getState());
        bindString(stmt, 14, value.getZipCode());
        bindString(stmt, 15, value.getPhone());
        bindString(stmt, 16, value.getJobTitle());
        // Roles become one text value through the converter; a null result binds NULL.
        bindString(stmt, 17, __baseConverters.fromStringList(value.getRoles()));
        bindString(stmt, 18, value.getSignUpAppBrand());
        bindString(stmt, 19, value.getStripeCustomerId());
        bindLong(stmt, 20, value.getTest() == null ? null : (value.getTest() ? 1L : 0L));
        bindString(stmt, 21, value.getHidUserId());
        bindLong(stmt, 22, value.getHqo() == null ? null : (value.getHqo() ? 1L : 0L));
        bindLong(stmt, 23, value.getTermsAccepted() == null ? null : (value.getTermsAccepted() ? 1L : 0L));
        bindString(stmt, 24, value.getSelectedBuildingUuid());
        // The Long is unboxed only after the null check, so a missing payment binds NULL instead
        // of throwing.
        bindLong(stmt, 25, value.getSelectedPaymentId() == null ? null : value.getSelectedPaymentId().longValue());
      }
    };
    this.clearUserInfoDatabaseStatement = statement(__db, "DELETE FROM user_info");
    this.selectedBuildingUuidStatement = statement(__db, "UPDATE user_info SET selected_building_uuid = ?");
    this.primaryBuildingUuidStatement = statement(__db, "UPDATE user_info SET building_uuid = ?");
    this.resetSelectedBuildingUuidStatement = statement(__db, "UPDATE user_info SET selected_building_uuid = NULL");
    this.paymentIdStatement = statement(__db, "UPDATE user_info SET selected_payment_id = ?");
  }

  // Wraps fixed SQL in a SharedSQLiteStatement bound to db; the five delete and update statements
  // above are built this way.
  private static SharedSQLiteStatement statement(RoomDatabase db, final String sql) {
    return new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        return sql;
      }
    };
  }

  // Empty list: the converter this class uses is created in its own field rather than supplied
  // from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public UserInfoDb readResource() {
    // Pooled query with zero bind arguments; it is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_info LIMIT 1", 0);
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty table leaves moveToFirst false, so null is returned without reading.
      return _cursor.moveToFirst() ? read(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserInfoDb> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_info", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the row count so the list does not grow while filling; zero rows give an empty
      // list, never null.
      final List<UserInfoDb> _result = new ArrayList<UserInfoDb>(_cursor.getCount());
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
  public long insert(final UserInfoDb userInfo) {
    __db.assertNotSuspendingTransaction();
    // When called from saveResource this transaction nests inside the outer one and commits only
    // with it.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUserInfoDb.insertAndReturnId(userInfo);
      // Without this mark endTransaction rolls back, so an exception from the adapter skips it and
      // the insert is undone.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long saveResource(final UserInfoDb userInfo) {
    // Outer transaction around the Kotlin saveResource: getAll, the delete and the insert all run
    // inside it, so a failure after the delete rolls back and the old row stays.
    __db.beginTransaction();
    try {
      final long _result = super.saveResource(userInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearUserInfoDatabase() {
    __db.assertNotSuspendingTransaction();
    // The statement goes back to the shared pool in the outer finally even if the delete throws.
    final SupportSQLiteStatement _stmt = clearUserInfoDatabaseStatement.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row; the affected count is not used.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      clearUserInfoDatabaseStatement.release(_stmt);
    }
  }

  @Override
  public String getSelectedBuildingUuid() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT selected_building_uuid FROM user_info LIMIT 1", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? getString(_cursor, 0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getPrimaryBuildingUuid() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT building_uuid FROM user_info LIMIT 1", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? getString(_cursor, 0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateSelectedBuildingUuid(final String selectedBuildingUuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = selectedBuildingUuidStatement.acquire();
    try {
      // bindString with no null check: the Kotlin parameter type is non-null.
      _stmt.bindString(1, selectedBuildingUuid);
      __db.beginTransaction();
      try {
        // Sets the column on every row; with an empty table nothing changes and no error is
        // raised.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      selectedBuildingUuidStatement.release(_stmt);
    }
  }

  @Override
  public void setPrimaryBuildingUuid(final String primaryBuildingUuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = primaryBuildingUuidStatement.acquire();
    try {
      _stmt.bindString(1, primaryBuildingUuid);
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      primaryBuildingUuidStatement.release(_stmt);
    }
  }

  @Override
  public void resetSelectedBuildingUuid() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = resetSelectedBuildingUuidStatement.acquire();
    try {
      __db.beginTransaction();
      try {
        // Writes NULL into the selected building, so getSelectedBuildingUuid then returns null
        // just as it does for an empty table.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      resetSelectedBuildingUuidStatement.release(_stmt);
    }
  }

  @Override
  public Long getSelectedPaymentId() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT selected_payment_id FROM user_info LIMIT 1", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Null both when the table is empty and when the column holds NULL, as before any
      // updateSelectedPaymentId; a stored 42 returns 42.
      return _cursor.moveToFirst() ? getLong(_cursor, 0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateSelectedPaymentId(final long paymentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = paymentIdStatement.acquire();
    try {
      _stmt.bindLong(1, paymentId);
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      paymentIdStatement.release(_stmt);
    }
  }

  // Builds a UserInfoDb from the cursor's current row, finding each column by name, so the SELECT
  // * column order does not matter, but a missing column throws. The arguments must follow
  // UserInfoDb's constructor order.
  private UserInfoDb read(Cursor cursor) {
    return new UserInfoDb(
        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "uuid")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "email")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "first_name")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "last_name")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "avatar_url")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "company_uuid")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "building_uuid")),
        getBoolean(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "confirmed")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "created_at")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "city")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "state")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "zip_code")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "phone")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "job_title")),
        __baseConverters.toStringList(getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "roles"))),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "signup_app_brand")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "stripe_customer_id")),
        getBoolean(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "test")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "hid_user_id")),
        getBoolean(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "hqo")),
        getBoolean(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "terms_accepted")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "selected_building_uuid")),
        getLong(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "selected_payment_id")));
  }

  // Binds NULL for a null string instead of passing null to bindString.
  private static void bindString(SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // Same as bindString for nullable Longs; callers map Booleans to 1 or 0 first.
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

  // The isNull check is what turns a NULL column into null rather than a number.
  private static Long getLong(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getLong(index);
  }

  private static Integer getInt(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getInt(index);
  }

  // Any nonzero integer reads as true, so a stored 2 gives true; 0 gives false and NULL gives
  // null.
  private static Boolean getBoolean(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getInt(index) != 0;
  }
}
