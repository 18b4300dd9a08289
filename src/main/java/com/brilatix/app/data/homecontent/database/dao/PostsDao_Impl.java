/*
 * Stores and reads cached posts, plus the offer rules, offer claimers and attachables linked to
 * them, on a RoomDatabase that the caller passes in. The constructor builds four insertion
 * adapters once. Each adapter holds one INSERT OR REPLACE statement and maps an entity's getters
 * onto its placeholders, and each insert method wraps one adapter call and returns the new row id.
 * Each query method takes a pooled statement, binds its filter, walks the cursor and hands each
 * row to a per-entity reader. Those readers look columns up by name through the shared __column
 * helper. Once the query has run, the cursor is closed and the statement released in finally
 * blocks.
 */
package com.brilatix.app.data.homecontent.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.homecontent.database.entities.articles.AttachableDb;
import com.brilatix.app.data.homecontent.database.entities.articles.ClaimerDb;
import com.brilatix.app.data.homecontent.database.entities.articles.OfferRulesDb;
import com.brilatix.app.data.homecontent.database.entities.articles.posts.PostsDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Room DAO implementation. Each insert runs in its own transaction and REPLACEs a row with the
 * same key; each query reads its rows column by column, a NULL cell giving null.
 */
public final class PostsDao_Impl extends PostsDao {
  /**
   * Database that every adapter and query in this class runs against; the constructor hands this
   * same instance to each insertion adapter.
   */
  private final RoomDatabase __db;
  /**
   * The adapter keeps its statement for reuse, so createQuery and bind are the only per-entity
   * parts. The three adapters below follow the same pattern for their own tables.
   */
  private final EntityInsertionAdapter<PostsDb> __insertionAdapterOfPostsDb;
  private final EntityInsertionAdapter<OfferRulesDb> __insertionAdapterOfOfferRulesDb;
  private final EntityInsertionAdapter<ClaimerDb> __insertionAdapterOfClaimerDb;
  private final EntityInsertionAdapter<AttachableDb> __insertionAdapterOfAttachableDb;

  public PostsDao_Impl(@NotNull RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPostsDb = new EntityInsertionAdapter<PostsDb>(__db) {
      @Override
      @NotNull
      public String createQuery() {
        // Nineteen columns in the order of the bind indices below: message is placeholder 1, id is
        // 2, uuid is 3, and so on up to deleted_at at 19. A column added here needs a matching
        // bind call and a matching read in __postsDbFrom.
        return "INSERT OR REPLACE INTO `posts` (`message`,`id`,`uuid`,`title`,`attachable_type`,`attachable_id`,`description`,`subtitle`,`image_url`,`is_today_screen`,`is_published`,`start_at`,`end_at`,`directions`,`cta_url`,`cta_label`,`created_at`,`updated_at`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NotNull SupportSQLiteStatement stmt, @NotNull PostsDb value) {
        // Every placeholder is bound on every call, either as NULL or through the typed bind for
        // its column. Because of this, nothing from an earlier insert through the reused statement
        // carries into this one.
        if (value.getMessage() == null) stmt.bindNull(1); else stmt.bindString(1, value.getMessage());
        if (value.getId() == null) stmt.bindNull(2); else stmt.bindLong(2, value.getId());
        if (value.getUuid() == null) stmt.bindNull(3); else stmt.bindString(3, value.getUuid());
        if (value.getTitle() == null) stmt.bindNull(4); else stmt.bindString(4, value.getTitle());
        if (value.getAttachableType() == null) stmt.bindNull(5); else stmt.bindString(5, value.getAttachableType());
        if (value.getAttachableId() == null) stmt.bindNull(6); else stmt.bindLong(6, value.getAttachableId());
        if (value.getDescription() == null) stmt.bindNull(7); else stmt.bindString(7, value.getDescription());
        if (value.getSubtitle() == null) stmt.bindNull(8); else stmt.bindString(8, value.getSubtitle());
        if (value.getImageUrl() == null) stmt.bindNull(9); else stmt.bindString(9, value.getImageUrl());
        // A Boolean becomes 1 or 0, and a null Boolean stays NULL, so all three states survive the
        // round trip. For example, isTodayScreen true is bound as 1, and __postsDbFrom reads it
        // back as 1 != 0, which is true.
        if (value.isTodayScreen() == null) stmt.bindNull(10); else stmt.bindLong(10, value.isTodayScreen() ? 1 : 0);
        if (value.isPublished() == null) stmt.bindNull(11); else stmt.bindLong(11, value.isPublished() ? 1 : 0);
        // Time fields such as start_at and end_at are stored as the strings the entity already
        // holds; nothing here parses or reformats them.
        if (value.getStartAt() == null) stmt.bindNull(12); else stmt.bindString(12, value.getStartAt());
        if (value.getEndAt() == null) stmt.bindNull(13); else stmt.bindString(13, value.getEndAt());
        if (value.getDirections() == null) stmt.bindNull(14); else stmt.bindString(14, value.getDirections());
        if (value.getCtaUrl() == null) stmt.bindNull(15); else stmt.bindString(15, value.getCtaUrl());
        if (value.getCtaLabel() == null) stmt.bindNull(16); else stmt.bindString(16, value.getCtaLabel());
        if (value.getCreatedAt() == null) stmt.bindNull(17); else stmt.bindString(17, value.getCreatedAt());
        if (value.getUpdatedAt() == null) stmt.bindNull(18); else stmt.bindString(18, value.getUpdatedAt());
        if (value.getDeletedAt() == null) stmt.bindNull(19); else stmt.bindString(19, value.getDeletedAt());
      }
    };
    // Offer rules are pairs of offer_uuid and value; a null field is written as NULL, and
    // readOfferRules gathers the rows back by offer_uuid.
    this.__insertionAdapterOfOfferRulesDb = new EntityInsertionAdapter<OfferRulesDb>(__db) {
      @Override
      @NotNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `offer_rules` (`offer_uuid`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(@NotNull SupportSQLiteStatement stmt, @NotNull OfferRulesDb value) {
        if (value.getOfferUuid() == null) stmt.bindNull(1); else stmt.bindString(1, value.getOfferUuid());
        if (value.getValue() == null) stmt.bindNull(2); else stmt.bindString(2, value.getValue());
      }
    };
    // Claimers are stored as offer_uuid and uuid pairs; readOfferClaimers collects them back for
    // one offer_uuid.
    this.__insertionAdapterOfClaimerDb = new EntityInsertionAdapter<ClaimerDb>(__db) {
      @Override
      @NotNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `claimers` (`offer_uuid`,`uuid`) VALUES (?,?)";
      }

      @Override
      public void bind(@NotNull SupportSQLiteStatement stmt, @NotNull ClaimerDb value) {
        if (value.getOfferUuid() == null) stmt.bindNull(1); else stmt.bindString(1, value.getOfferUuid());
        if (value.getUuid() == null) stmt.bindNull(2); else stmt.bindString(2, value.getUuid());
      }
    };
    this.__insertionAdapterOfAttachableDb = new EntityInsertionAdapter<AttachableDb>(__db) {
      @Override
      @NotNull
      public String createQuery() {
        // Six columns in bind order, with parent_id first at placeholder 1.
        return "INSERT OR REPLACE INTO `article_attachable` (`parent_id`,`uuid`,`type`,`name`,`description`,`image_url`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NotNull SupportSQLiteStatement stmt, @NotNull AttachableDb value) {
        // parent_id is always bound as a number and never as NULL. __attachableDbFrom reads it
        // with getLong and no null check to match, and readAttachable filters on it.
        stmt.bindLong(1, value.getParentId());
        if (value.getUuid() == null) stmt.bindNull(2); else stmt.bindString(2, value.getUuid());
        if (value.getType() == null) stmt.bindNull(3); else stmt.bindString(3, value.getType());
        if (value.getName() == null) stmt.bindNull(4); else stmt.bindString(4, value.getName());
        if (value.getDescription() == null) stmt.bindNull(5); else stmt.bindString(5, value.getDescription());
        if (value.getImageUrl() == null) stmt.bindNull(6); else stmt.bindString(6, value.getImageUrl());
      }
    };
  }

  /**
   * Begins a transaction, lets the adapter bind and execute, and commits only after that returns.
   * If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
   * the write back. Under REPLACE the returned rowid belongs to the newly written row, even when
   * an older row was removed.
   */
  @Override
  public long insertPost(@NotNull final PostsDb post) {
    // Room's guard that this blocking call is not made from inside a suspending transaction's
    // context; it runs before beginTransaction, so a misuse fails before any write.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _rowId = __insertionAdapterOfPostsDb.insertAndReturnId(post);
      __db.setTransactionSuccessful();
      return _rowId;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @Nullable
  public PostsDb getPost(@NotNull final String postUuid) {
    // LIMIT 1 reads at most one row. There is no ORDER BY, so if several rows share the uuid,
    // SQLite decides which one comes back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from posts WHERE uuid = ? LIMIT 1", 1);
    // The uuid is bound as an argument rather than spliced into the SQL, so any characters in it
    // are matched literally.
    _statement.bindString(1, postUuid);
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory first, and null means no cancellation
    // signal; the cursor stays backed by the database until it is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // moveToFirst is false on an empty result, which is how an unknown uuid becomes null instead
      // of an exception.
      return _cursor.moveToFirst() ? __postsDbFrom(_cursor) : null;
    } finally {
      // The cursor is closed before the statement goes back to Room's pool; both steps sit in
      // finally, so an error while reading still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @NotNull
  public List<PostsDb> getPosts() {
    // Reads the whole posts table with no filter or ordering, so list order is whatever SQLite
    // returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from posts", 0);

    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from getCount up front; an empty table gives an empty list, never null.
      final List<PostsDb> _result = new ArrayList<PostsDb>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0 and the
      // loop stops after the last row.
      while (_cursor.moveToNext()) {
        _result.add(__postsDbFrom(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @NotNull
  public List<OfferRulesDb> readOfferRules(@NotNull final String offerUuid) {
    // Returns every rule whose offer_uuid matches, with no limit; no matches give an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from offer_rules WHERE offer_uuid = ?", 1);
    _statement.bindString(1, offerUuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OfferRulesDb> _result = new ArrayList<OfferRulesDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__offerRulesDbFrom(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @NotNull
  public List<ClaimerDb> readOfferClaimers(@NotNull final String offerUuid) {
    // Returns every claimer row for the offer, in SQLite's order; an offer with no claimers gives
    // an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from claimers WHERE offer_uuid = ?", 1);
    _statement.bindString(1, offerUuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ClaimerDb> _result = new ArrayList<ClaimerDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__claimerDbFrom(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @Nullable
  public AttachableDb readAttachable(@NotNull final long parentId) {
    // Returns the first attachable with this parent_id, or null; the id is bound as a long, the
    // same way insertAttachable stores it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from article_attachable WHERE parent_id = ? LIMIT 1", 1);
    _statement.bindLong(1, parentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __attachableDbFrom(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same begin, commit and end sequence as insertPost, so adding several rules takes one
   * transaction per rule.
   */
  @Override
  public long insertOfferRule(@NotNull final OfferRulesDb rule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _rowId = __insertionAdapterOfOfferRulesDb.insertAndReturnId(rule);
      __db.setTransactionSuccessful();
      return _rowId;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the same sequence for a single claimer; the return value is the rowid of the written row.
   */
  @Override
  public long insertOfferClaimer(@NotNull final ClaimerDb claimer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _rowId = __insertionAdapterOfClaimerDb.insertAndReturnId(claimer);
      __db.setTransactionSuccessful();
      return _rowId;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the same sequence for a single attachable row.
   */
  @Override
  public long insertAttachable(@NotNull final AttachableDb attachable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _rowId = __insertionAdapterOfAttachableDb.insertAndReturnId(attachable);
      __db.setTransactionSuccessful();
      return _rowId;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Builds a PostsDb from the cursor's current row. Columns are looked up by name, so the column
   * order of select * does not matter, and a missing column throws. The last constructor argument
   * is always null because it is not among the columns written by the posts insert.
   */
  private PostsDb __postsDbFrom(@NotNull Cursor _cursor) {
    return new PostsDb(
        __column(_cursor, "message", _i -> _cursor.getString(_i)),
        __column(_cursor, "id", _i -> _cursor.getInt(_i)),
        __column(_cursor, "uuid", _i -> _cursor.getString(_i)),
        __column(_cursor, "title", _i -> _cursor.getString(_i)),
        __column(_cursor, "attachable_type", _i -> _cursor.getString(_i)),
        __column(_cursor, "attachable_id", _i -> _cursor.getInt(_i)),
        __column(_cursor, "description", _i -> _cursor.getString(_i)),
        __column(_cursor, "subtitle", _i -> _cursor.getString(_i)),
        __column(_cursor, "image_url", _i -> _cursor.getString(_i)),
        __column(_cursor, "is_today_screen", _i -> (_cursor.getInt(_i) != 0)),
        __column(_cursor, "is_published", _i -> (_cursor.getInt(_i) != 0)),
        __column(_cursor, "start_at", _i -> _cursor.getString(_i)),
        __column(_cursor, "end_at", _i -> _cursor.getString(_i)),
        __column(_cursor, "directions", _i -> _cursor.getString(_i)),
        __column(_cursor, "cta_url", _i -> _cursor.getString(_i)),
        __column(_cursor, "cta_label", _i -> _cursor.getString(_i)),
        __column(_cursor, "created_at", _i -> _cursor.getString(_i)),
        __column(_cursor, "updated_at", _i -> _cursor.getString(_i)),
        __column(_cursor, "deleted_at", _i -> _cursor.getString(_i)),
        null);
  }

  /**
   * Reads two nullable text columns, in the order the OfferRulesDb constructor takes them.
   */
  private OfferRulesDb __offerRulesDbFrom(@NotNull Cursor _cursor) {
    return new OfferRulesDb(
        __column(_cursor, "offer_uuid", _i -> _cursor.getString(_i)),
        __column(_cursor, "value", _i -> _cursor.getString(_i)));
  }

  private ClaimerDb __claimerDbFrom(@NotNull Cursor _cursor) {
    return new ClaimerDb(
        __column(_cursor, "offer_uuid", _i -> _cursor.getString(_i)),
        __column(_cursor, "uuid", _i -> _cursor.getString(_i)));
  }

  /**
   * parent_id is read directly with getLong, matching the adapter's non-null bind; the other five
   * columns go through __column.
   */
  private AttachableDb __attachableDbFrom(@NotNull Cursor _cursor) {
    return new AttachableDb(
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id")),
        __column(_cursor, "uuid", _i -> _cursor.getString(_i)),
        __column(_cursor, "type", _i -> _cursor.getString(_i)),
        __column(_cursor, "name", _i -> _cursor.getString(_i)),
        __column(_cursor, "description", _i -> _cursor.getString(_i)),
        __column(_cursor, "image_url", _i -> _cursor.getString(_i)));
  }

  /**
   * A nullable column: null when the cell is NULL, else the cell read by the given getter.
   */
  private static <T> T __column(@NotNull Cursor _cursor, @NotNull String column, @NotNull CellReader<T> reader) {
    // Throws IllegalArgumentException when the cursor lacks the column, so a renamed column fails
    // at read time instead of reading a different cell.
    final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, column);
    // isNull is checked before the getter because getInt on a NULL cell gives 0, which would turn
    // a missing flag into false. With the check, a NULL is_published stays null.
    return _cursor.isNull(_i) ? null : reader.read(_i);
  }

  /**
   * A typed getter for one column index, passed as a lambda such as _i -> _cursor.getInt(_i), so
   * that __column does the null check once for every type.
   */
  private interface CellReader<T> {
    T read(int index);
  }

  /**
   * Returns no classes, because none of these entities needs a type converter supplied from
   * outside.
   */
  @NotNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
