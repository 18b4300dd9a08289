/*
 * Implements the event and user storage of EventsDao against a Room database. The constructor
 * prepares two insertion adapters bound to that database, one per table, and the insert methods
 * pass their entity to these and return the row id. The two lookups take a pooled statement with
 * one argument, map at most the first row through the private row builders, and close the cursor
 * and release the statement in a finally block. Reading an event never joins its user: the user
 * field stays null until EventsDao.getEvent fills it from getUser.
 */
package com.brilatix.app.data.homecontent.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.homecontent.database.entities.articles.events.EventPostDb;
import com.brilatix.app.data.homecontent.database.entities.articles.events.UserDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Room DAO implementation. Each insert runs in its own transaction and REPLACEs a row with the
 * same key; each query reads its rows column by column, a NULL cell giving null.
 */
public final class EventsDao_Impl extends EventsDao {
  /**
   * The database whose transactions and query helpers every method here uses.
   */
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<EventPostDb> __insertionAdapterOfEventPostDb;
  private final EntityInsertionAdapter<UserDb> __insertionAdapterOfUserDb;

  public EventsDao_Impl(@NotNull RoomDatabase __db) {
    this.__db = __db;
    // bind fills placeholders in the column order of the INSERT string, so the 13th ? is user_id;
    // reordering either side shifts values into the wrong columns.
    this.__insertionAdapterOfEventPostDb = new EntityInsertionAdapter<EventPostDb>(__db) {
      @Override
      @NotNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `event_posts` (`id`,`uuid`,`title`,`subtitle`,`description`,`image_url`,`cta_label`,`cta_url`,`directions`,`start_at`,`end_at`,`rsvp_enabled`,`user_id`,`is_attending`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NotNull SupportSQLiteStatement stmt, @NotNull EventPostDb value) {
        if (value.getId() == null) stmt.bindNull(1); else stmt.bindLong(1, value.getId());
        if (value.getUuid() == null) stmt.bindNull(2); else stmt.bindString(2, value.getUuid());
        if (value.getTitle() == null) stmt.bindNull(3); else stmt.bindString(3, value.getTitle());
        if (value.getSubtitle() == null) stmt.bindNull(4); else stmt.bindString(4, value.getSubtitle());
        if (value.getDescription() == null) stmt.bindNull(5); else stmt.bindString(5, value.getDescription());
        if (value.getImageUrl() == null) stmt.bindNull(6); else stmt.bindString(6, value.getImageUrl());
        if (value.getCtaLabel() == null) stmt.bindNull(7); else stmt.bindString(7, value.getCtaLabel());
        if (value.getCtaUrl() == null) stmt.bindNull(8); else stmt.bindString(8, value.getCtaUrl());
        if (value.getDirections() == null) stmt.bindNull(9); else stmt.bindString(9, value.getDirections());
        if (value.getStartAt() == null) stmt.bindNull(10); else stmt.bindString(10, value.getStartAt());
        if (value.getEndAt() == null) stmt.bindNull(11); else stmt.bindString(11, value.getEndAt());
        // Booleans are stored as 1 or 0, and a null flag stays NULL, so it reads back as null
        // rather than false.
        if (value.getRsvpEnabled() == null) stmt.bindNull(12); else stmt.bindLong(12, value.getRsvpEnabled() ? 1 : 0);
        if (value.getUserId() == null) stmt.bindNull(13); else stmt.bindLong(13, value.getUserId());
        if (value.isAttending() == null) stmt.bindNull(14); else stmt.bindLong(14, value.isAttending() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfUserDb = new EntityInsertionAdapter<UserDb>(__db) {
      @Override
      @NotNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user` (`id`,`uuid`,`first_name`,`last_name`,`avatar_url`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NotNull SupportSQLiteStatement stmt, @NotNull UserDb value) {
        // The id is bound without a null test because the user table's id is NOT NULL;
        // EventsDao.insert builds a UserDb only when the user has an id.
        stmt.bindLong(1, value.getId());
        if (value.getUuid() == null) stmt.bindNull(2); else stmt.bindString(2, value.getUuid());
        if (value.getFirstName() == null) stmt.bindNull(3); else stmt.bindString(3, value.getFirstName());
        if (value.getLastName() == null) stmt.bindNull(4); else stmt.bindString(4, value.getLastName());
        if (value.getAvatarUrl() == null) stmt.bindNull(5); else stmt.bindString(5, value.getAvatarUrl());
      }
    };
  }

  @Override
  public long insertEventPost(@NotNull final EventPostDb eventPost) {
    // This blocking call may not run inside a suspending transaction of the same database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // event_posts is keyed by the uuid text, so this is SQLite's own rowid, not the id column;
      // REPLACE deletes a row with the same uuid and inserts anew, so the rowid may change.
      final long _rowId = __insertionAdapterOfEventPostDb.insertAndReturnId(eventPost);
      __db.setTransactionSuccessful();
      return _rowId;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertUser(@NotNull final UserDb user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The user's id is a single INTEGER primary key, which SQLite uses as the rowid, so the
      // result equals the id: inserting a UserDb with id 7 returns 7.
      final long _rowId = __insertionAdapterOfUserDb.insertAndReturnId(user);
      __db.setTransactionSuccessful();
      return _rowId;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @Nullable
  public EventPostDb getEventPost(@NotNull final String uuid) {
    // The statement comes from Room's shared pool, sized for one argument; the release in finally
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from event_posts WHERE uuid = ? LIMIT 1", 1);
    _statement.bindString(1, uuid);
    __db.assertNotSuspendingTransaction();
    // The cursor is used as returned, not copied, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // LIMIT 1 and moveToFirst read at most one row; no row gives null.
      return _cursor.moveToFirst() ? __eventPostDbFrom(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @Nullable
  public UserDb getUser(@NotNull final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from user WHERE id = ? LIMIT 1", 1);
    // The id is a primitive, so there is no NULL case to bind.
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __userDbFrom(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Columns are found by name, so the order of SELECT * does not matter; rsvp_enabled and
   * is_attending turn 1 into true, 0 into false and NULL into null, and the final argument leaves
   * the user null.
   */
  private EventPostDb __eventPostDbFrom(@NotNull Cursor _cursor) {
    return new EventPostDb(
        __column(_cursor, "id", _i -> _cursor.getInt(_i)),
        __column(_cursor, "uuid", _i -> _cursor.getString(_i)),
        __column(_cursor, "title", _i -> _cursor.getString(_i)),
        __column(_cursor, "subtitle", _i -> _cursor.getString(_i)),
        __column(_cursor, "description", _i -> _cursor.getString(_i)),
        __column(_cursor, "image_url", _i -> _cursor.getString(_i)),
        __column(_cursor, "cta_label", _i -> _cursor.getString(_i)),
        __column(_cursor, "cta_url", _i -> _cursor.getString(_i)),
        __column(_cursor, "directions", _i -> _cursor.getString(_i)),
        __column(_cursor, "start_at", _i -> _cursor.getString(_i)),
        __column(_cursor, "end_at", _i -> _cursor.getString(_i)),
        __column(_cursor, "rsvp_enabled", _i -> (_cursor.getInt(_i) != 0)),
        __column(_cursor, "user_id", _i -> _cursor.getLong(_i)),
        __column(_cursor, "is_attending", _i -> (_cursor.getInt(_i) != 0)),
        null);
  }

  /**
   * The id is read without the NULL test of __column because its column is NOT NULL.
   */
  private UserDb __userDbFrom(@NotNull Cursor _cursor) {
    return new UserDb(
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
        __column(_cursor, "uuid", _i -> _cursor.getString(_i)),
        __column(_cursor, "first_name", _i -> _cursor.getString(_i)),
        __column(_cursor, "last_name", _i -> _cursor.getString(_i)),
        __column(_cursor, "avatar_url", _i -> _cursor.getString(_i)));
  }

  /**
   * A nullable column: null when the cell is NULL, else the cell read by the given getter.
   */
  private static <T> T __column(@NotNull Cursor _cursor, @NotNull String column, @NotNull CellReader<T> reader) {
    // Throws IllegalArgumentException when the cursor has no column of that name.
    final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, column);
    // NULL is tested first because the typed getters would read it as 0, which rsvp_enabled would
    // turn into false.
    return _cursor.isNull(_i) ? null : reader.read(_i);
  }

  /**
   * Lets each call site pass a lambda naming the typed getter to use for the column index.
   */
  private interface CellReader<T> {
    T read(int index);
  }

  @NotNull
  public static List<Class<?>> getRequiredConverters() {
    // EventsDao needs no type converters; HomeScreenContentDatabase_Impl registers this empty list
    // under EventsDao.
    return Collections.emptyList();
  }
}
