/*
 * Stores and reads notifications and their attachments in the notification and notification_attach
 * tables through Room. Inserts go through two insertion adapters that replace rows with a matching
 * id, while the read-time update and the two table clears reuse shared precompiled statements.
 * Each read and write method first asserts it is not inside a suspending Room transaction, then
 * does its work in a transaction that is marked successful only after the work completes. Finally
 * blocks release cursors, pooled queries and shared statements even when a step throws. The
 * null-aware bind and get helpers at the end serve every statement and row read.
 */
package com.brilatix.app.data.notifications.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.notifications.database.entities.AttachableDb;
import com.brilatix.app.data.notifications.database.entities.NotificationDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation of the notification and notification_attach tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl extends NotificationDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<AttachableDb> __insertionAdapterOfAttachableDb;
  private final EntityInsertionAdapter<NotificationDb> __insertionAdapterOfNotificationDb;
  // Compiled once and reused; each use must acquire it and later release it so the next caller can
  // take it again.
  private final SharedSQLiteStatement __preparedStmtOfSetNotificationReadDateTime;
  private final SharedSQLiteStatement __preparedStmtOfClearNotifications;
  private final SharedSQLiteStatement __preparedStmtOfClearNotificationAttach;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttachableDb = new EntityInsertionAdapter<AttachableDb>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an attachment whose id already exists overwrites the old row instead of
        // raising a constraint error.
        return "INSERT OR REPLACE INTO `notification_attach` (`id`,`__typename`,`created_at`,`description`,`expires_at`,`title`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttachableDb value) {
        // Positions 1 to 6 follow the column list in createQuery; reordering one without the other
        // writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        bindString(stmt, 2, value.getTypename());
        bindString(stmt, 3, value.getCreatedAt());
        bindString(stmt, 4, value.getDescription());
        bindString(stmt, 5, value.getExpiresAt());
        bindString(stmt, 6, value.getTitle());
      }
    };
    this.__insertionAdapterOfNotificationDb = new EntityInsertionAdapter<NotificationDb>(__db) {
      @Override
      public String createQuery() {
        // Re-inserting a notification with an existing id replaces that row rather than failing.
        return "INSERT OR REPLACE INTO `notification` (`id`,`__typename`,`alert`,`attachable_id`,`attachable_type`,`created_at`,`read_at`,`text`,`type`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationDb value) {
        stmt.bindLong(1, value.getId());
        bindString(stmt, 2, value.getTypename());
        // alert is an Integer widened to long, so alert 1 binds 1L, and a null alert binds SQL
        // NULL.
        bindLong(stmt, 3, value.getAlert() == null ? null : value.getAlert().longValue());
        bindLong(stmt, 4, value.getAttachableId());
        bindString(stmt, 5, value.getAttachableType());
        bindString(stmt, 6, value.getCreatedAt());
        bindString(stmt, 7, value.getReadAt());
        bindString(stmt, 8, value.getText());
        bindString(stmt, 9, value.getType());
      }
    };
    this.__preparedStmtOfSetNotificationReadDateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is read_at and the second is id, which is the order
        // setNotificationReadDateTime binds them.
        return "UPDATE notification SET read_at = ? WHERE id = ?";
      }
    };
    // Each clear empties one table only, so clearing notifications leaves notification_attach rows
    // in place; both must be called to empty both.
    this.__preparedStmtOfClearNotifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from notification";
      }
    };
    this.__preparedStmtOfClearNotificationAttach = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from notification_attach";
      }
    };
  }

  // Empty because every column is bound and read as a plain string or integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<NotificationDb> getNotifications() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from notification", 0);
    __db.assertNotSuspendingTransaction();
    // A throw from readNotification skips setTransactionSuccessful, so the transaction rolls back,
    // while the finally blocks still close the cursor, return the query to its pool and end the
    // transaction.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Sized to the row count; an empty table yields an empty list, never null.
        final List<NotificationDb> _result = new ArrayList<NotificationDb>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(readNotification(_cursor));
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public NotificationDb getNotification(final long id) {
    // LIMIT 1 with moveToFirst means an unknown id returns null instead of throwing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from notification WHERE id = ? LIMIT 1", 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final NotificationDb _result = _cursor.moveToFirst() ? readNotification(_cursor) : null;
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AttachableDb getAttachable(final long attachableId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from notification_attach WHERE id = ? LIMIT 1", 1);
    _statement.bindLong(1, attachableId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Columns are found by name, so their physical order does not matter; a missing column
        // throws from getColumnIndexOrThrow, and no matching row gives null.
        final AttachableDb _result = _cursor.moveToFirst() ? new AttachableDb(
            _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
            getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "__typename")),
            getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "created_at")),
            getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "description")),
            getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "expires_at")),
            getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "title"))) : null;
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setNotificationReadDateTime(final long id, final String readDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetNotificationReadDateTime.acquire();
    // A null readDate binds SQL NULL and clears read_at; an id with no row updates nothing and
    // raises no error.
    bindString(_stmt, 1, readDate);
    _stmt.bindLong(2, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, so the shared statement is free again even if the
      // update threw.
      __preparedStmtOfSetNotificationReadDateTime.release(_stmt);
    }
  }

  @Override
  public long insertAttachable(final AttachableDb attachableDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite assigns to the inserted or replacing row.
      final long _result = __insertionAdapterOfAttachableDb.insertAndReturnId(attachableDb);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertNotifications(final List<NotificationDb> notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per input notification, in list order; all rows share one transaction, so a
      // failure part way leaves none of them stored.
      final List<Long> _result = __insertionAdapterOfNotificationDb.insertAndReturnIdsList(notifications);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearNotifications() {
    execute(__preparedStmtOfClearNotifications);
  }

  @Override
  public void clearNotificationAttach() {
    execute(__preparedStmtOfClearNotificationAttach);
  }

  // Runs a parameterless shared statement in its own transaction and releases it whether or not
  // the statement throws.
  private void execute(SharedSQLiteStatement statement) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = statement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      statement.release(_stmt);
    }
  }

  // Maps the cursor's current row, so callers must position the cursor first; id is read as a
  // plain long, while every other column goes through the null-aware getters.
  private NotificationDb readNotification(Cursor cursor) {
    return new NotificationDb(
        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "__typename")),
        getInt(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "alert")),
        getLong(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "attachable_id")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "attachable_type")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "created_at")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "read_at")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "text")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "type")));
  }

  // Turns a Java null into SQL NULL instead of handing null to the typed bind call.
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

  // These check isNull first, so a NULL alert or attachable_id comes back as null instead of the 0
  // that a plain getInt or getLong would return.
  private static String getString(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  private static Long getLong(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getLong(index);
  }

  private static Integer getInt(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getInt(index);
  }
}
