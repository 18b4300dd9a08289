/*
 * Stores and reads two kinds of home-screen spotlight rows in a Room database: spotlight items
 * filtered by building_uuid, and content-list items filtered by content_entry_uuid. The
 * constructor builds one insertion adapter per table over a single shared database handle. Each
 * insert method runs one adapter inside its own transaction and returns the written row's id. Each
 * query binds one string key, walks the cursor, and turns every row into an entity through a row
 * mapper. The mapper reads each column by name through a shared helper that turns NULL cells into
 * null.
 */
package com.brilatix.app.data.homecontent.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.homecontent.database.entities.homescreen.SpotlightCategoryDataDb;
import com.brilatix.app.data.homecontent.database.entities.homescreen.SpotlightCategoryInfoDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Room DAO implementation. Each insert runs in its own transaction and REPLACEs a row with the
 * same key; each query reads its rows column by column, a NULL cell giving null.
 */
public final class HomeScreenSpotlightContentDao_Impl extends HomeScreenSpotlightContentDao {
  /**
   * This one handle is shared by both adapters and every query, so all reads and writes here go
   * through the same database.
   */
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<SpotlightCategoryDataDb> __insertionAdapterOfSpotlightCategoryDataDb;
  private final EntityInsertionAdapter<SpotlightCategoryInfoDb> __insertionAdapterOfSpotlightCategoryInfoDb;

  public HomeScreenSpotlightContentDao_Impl(@NotNull RoomDatabase __db) {
    this.__db = __db;
    // The column list in createQuery and the positional indices in bind must stay in the same
    // order, 1 for uuid through 3 for building_uuid. Adding a column means changing both places.
    this.__insertionAdapterOfSpotlightCategoryDataDb = new EntityInsertionAdapter<SpotlightCategoryDataDb>(__db) {
      @Override
      @NotNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `home_screen_content_list_spotlight_item` (`uuid`,`name`,`building_uuid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NotNull SupportSQLiteStatement stmt, @NotNull SpotlightCategoryDataDb value) {
        // A null field is bound as SQL NULL rather than skipped. A REPLACE therefore overwrites a
        // stored value with NULL whenever that field is null.
        if (value.getUuid() == null) stmt.bindNull(1); else stmt.bindString(1, value.getUuid());
        if (value.getName() == null) stmt.bindNull(2); else stmt.bindString(2, value.getName());
        if (value.getBuildingUuid() == null) stmt.bindNull(3); else stmt.bindString(3, value.getBuildingUuid());
      }
    };
    this.__insertionAdapterOfSpotlightCategoryInfoDb = new EntityInsertionAdapter<SpotlightCategoryInfoDb>(__db) {
      @Override
      @NotNull
      public String createQuery() {
        // The SQL has eleven columns and eleven placeholders, and bind below fills positions 1 to
        // 11 in exactly this order.
        return "INSERT OR REPLACE INTO `home_screen_spotlight_content_list_item` (`uuid`,`active`,`content_type`,`title`,`subtitle`,`description_title`,`image_url`,`start_at`,`rsvp_enabled`,`message`,`content_entry_uuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NotNull SupportSQLiteStatement stmt, @NotNull SpotlightCategoryInfoDb value) {
        if (value.getUuid() == null) stmt.bindNull(1); else stmt.bindString(1, value.getUuid());
        // Booleans are stored as integers, true as 1 and false as 0. A null Boolean stays NULL, so
        // the column holds three states.
        if (value.getActive() == null) stmt.bindNull(2); else stmt.bindLong(2, value.getActive() ? 1 : 0);
        if (value.getType() == null) stmt.bindNull(3); else stmt.bindString(3, value.getType());
        if (value.getTitle() == null) stmt.bindNull(4); else stmt.bindString(4, value.getTitle());
        if (value.getSubTitle() == null) stmt.bindNull(5); else stmt.bindString(5, value.getSubTitle());
        if (value.getDescriptionTitle() == null) stmt.bindNull(6); else stmt.bindString(6, value.getDescriptionTitle());
        if (value.getImageUrl() == null) stmt.bindNull(7); else stmt.bindString(7, value.getImageUrl());
        if (value.getStartAt() == null) stmt.bindNull(8); else stmt.bindString(8, value.getStartAt());
        if (value.getRsvpEnabled() == null) stmt.bindNull(9); else stmt.bindLong(9, value.getRsvpEnabled() ? 1 : 0);
        if (value.getMessage() == null) stmt.bindNull(10); else stmt.bindString(10, value.getMessage());
        if (value.getContentEntryUuid() == null) stmt.bindNull(11); else stmt.bindString(11, value.getContentEntryUuid());
      }
    };
  }

  @Override
  @NotNull
  public List<SpotlightCategoryDataDb> getHomeScreenSpotlightContentEntry(@NotNull final String buildingUuid) {
    // The statement comes from a shared pool and declares one argument. The finally block releases
    // it even if mapping a row throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from home_screen_content_list_spotlight_item WHERE building_uuid = ?", 1);
    _statement.bindString(1, buildingUuid);
    // Fails fast when called from a thread that is inside a suspending transaction, because this
    // query blocks the caller.
    __db.assertNotSuspendingTransaction();
    // The null last argument means no cancellation signal is passed, so the read cannot be
    // cancelled partway.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the row count. A building with no rows yields an empty list, never
      // null.
      final List<SpotlightCategoryDataDb> _result = new ArrayList<SpotlightCategoryDataDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__spotlightCategoryDataDbFrom(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, so the statement is not
      // handed out again while its rows are still open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @NotNull
  public List<SpotlightCategoryInfoDb> getHomeScreenSpotlightContentListItem(@NotNull final String contentEntryUuid) {
    // Follows the same pattern as the building query. A row whose content_entry_uuid is NULL never
    // matches, because NULL = ? is never true in SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from home_screen_spotlight_content_list_item WHERE content_entry_uuid = ?", 1);
    _statement.bindString(1, contentEntryUuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SpotlightCategoryInfoDb> _result = new ArrayList<SpotlightCategoryInfoDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__spotlightCategoryInfoDbFrom(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insertHomeScreenSpotlightContentEntry(@NotNull final SpotlightCategoryDataDb contentEntry) {
    __db.assertNotSuspendingTransaction();
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction rolls
    // back. A failed insert therefore leaves the table unchanged.
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row. Under OR REPLACE a conflicting row is deleted
      // first, so the returned id need not equal the old row's id.
      final long _rowId = __insertionAdapterOfSpotlightCategoryDataDb.insertAndReturnId(contentEntry);
      __db.setTransactionSuccessful();
      return _rowId;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertHomeScreenSpotlightContentListItem(@NotNull final SpotlightCategoryInfoDb contentListItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _rowId = __insertionAdapterOfSpotlightCategoryInfoDb.insertAndReturnId(contentListItem);
      __db.setTransactionSuccessful();
      return _rowId;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Column indices are looked up by name on every row. The mapping therefore does not depend on
   * the column order that select * returns.
   */
  private SpotlightCategoryDataDb __spotlightCategoryDataDbFrom(@NotNull Cursor _cursor) {
    return new SpotlightCategoryDataDb(
        __column(_cursor, "uuid", _i -> _cursor.getString(_i)),
        __column(_cursor, "name", _i -> _cursor.getString(_i)),
        __column(_cursor, "building_uuid", _i -> _cursor.getString(_i)));
  }

  /**
   * Boolean columns are read as getInt != 0: a stored 1 gives true and 0 gives false. A NULL cell
   * gives null, because __column returns before getInt runs.
   */
  private SpotlightCategoryInfoDb __spotlightCategoryInfoDbFrom(@NotNull Cursor _cursor) {
    return new SpotlightCategoryInfoDb(
        __column(_cursor, "uuid", _i -> _cursor.getString(_i)),
        __column(_cursor, "active", _i -> (_cursor.getInt(_i) != 0)),
        __column(_cursor, "content_type", _i -> _cursor.getString(_i)),
        __column(_cursor, "title", _i -> _cursor.getString(_i)),
        __column(_cursor, "subtitle", _i -> _cursor.getString(_i)),
        __column(_cursor, "description_title", _i -> _cursor.getString(_i)),
        __column(_cursor, "image_url", _i -> _cursor.getString(_i)),
        __column(_cursor, "start_at", _i -> _cursor.getString(_i)),
        __column(_cursor, "rsvp_enabled", _i -> (_cursor.getInt(_i) != 0)),
        __column(_cursor, "message", _i -> _cursor.getString(_i)),
        __column(_cursor, "content_entry_uuid", _i -> _cursor.getString(_i)));
  }

  /**
   * A nullable column: null when the cell is NULL, else the cell read by the given getter.
   */
  private static <T> T __column(@NotNull Cursor _cursor, @NotNull String column, @NotNull CellReader<T> reader) {
    // Throws IllegalArgumentException when the cursor has no column with this name, instead of
    // going on with an index of -1.
    final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, column);
    // The NULL test runs before the getter. A NULL integer cell therefore yields null rather than
    // whatever getInt returns for NULL.
    return _cursor.isNull(_i) ? null : reader.read(_i);
  }

  /**
   * Reads one cell at a given column index. The row mappers supply lambdas that close over their
   * cursor.
   */
  private interface CellReader<T> {
    T read(int index);
  }

  @NotNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because each column maps directly to a String or a Boolean, so no type
    // converter is needed.
    return Collections.emptyList();
  }
}
